/*
 * Shows recommended routes as cards with a cover image, title and creation time, and opens
 * RecommendedRouteDetailActivity when a card is tapped. An empty allList becomes one row of view
 * type -1 backed by item_empty, to which onBindViewHolder adds nothing. cardId travels with each
 * tap to the detail screen as its type extra.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.RecommendLineList;
import com.dorvoto.ticktown.ui.activity.home.RecommendedRouteDetailActivity;
import com.dorvoto.ticktown.utils.GlideUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class ReCommendedRouteAdapter extends RVBaseAdapter<RecommendLineList.DataBean> {

    private static final int TYPE_ITEM = 2;
    /**
     * Starts at 3, but the only constructor overwrites it; setCardId can change it later.
     */
    private int cardId = 3;

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public ReCommendedRouteAdapter(BaseActivity activity, int cardId) {
        super(activity);
        this.cardId = cardId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_route, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new MyViewHolder(view);
        } else if (viewType == -1) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_empty, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new RVBaseAdapter.EmptyViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof MyViewHolder) {
            MyViewHolder hold = (MyViewHolder) holder;
            final RecommendLineList.DataBean dataBean = allList.get(position);
            hold.tvItemTitle.setText(dataBean.getTitle());
            hold.tvItemTime.setText(dataBean.getCreateTime());

            GlideUtils.setImage(hold.imgItemBg, dataBean.getCoverImage(), 15);

            // The click target is the item layout, not the whole itemView.
            hold.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, RecommendedRouteDetailActivity.class);
                    // The whole bean goes into the Intent, which compiles only because DataBean is
                    // Serializable or Parcelable.
                    intent.putExtra("detail",dataBean);
                    // cardId is read when the tap happens, not when the row is bound, so a later
                    // setCardId affects taps on rows already shown. It is sent as text, e.g. 3
                    // becomes "3".
                    intent.putExtra("type",""+cardId);
                    activity.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reports one row for the empty state when there is no data.
        return allList.size() == 0 ? 1 : allList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getItemCount: -1 appears only when the list is empty, so allList.get is
        // never reached for that single row.
        if (allList.size() == 0) return -1;
        return TYPE_ITEM;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imgItemBg;
        TextView tvItemTitle;
        TextView tvItemTime;
        RelativeLayout item;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
