/*
 * Shows recommended routes as cards, one per element of the inherited allList. The list must hold
 * only RecommendLineList.DataBean objects, because each element is cast on bind. onBindViewHolder
 * chooses the card image, sets the title and widens the last card's margins. It also wires a click
 * that opens RecommendedRouteDetailActivity with the bean.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class HomeInformationAdapter extends RVBaseAdapter {

    public HomeInformationAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_homeinformation, parent, false);
        ScreenAdapterTools.getInstance().loadView(view);
        return new HomeInformationHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        HomeInformationHolder HomeInformationHolder = (HomeInformationHolder) holder;
        final RecommendLineList.DataBean dataBean = (RecommendLineList.DataBean) allList.get(position);

        // The index image is preferred. When GlideUtils.stringIsNull reports it as absent, the
        // cover image fills both image views instead.
        if (GlideUtils.stringIsNull(dataBean.getIndexImg())) {
            GlideUtils.setImage(HomeInformationHolder.homeInformationIv, dataBean.getCoverImage(), 20);
            GlideUtils.setImage(HomeInformationHolder.homeInformationIv1, dataBean.getCoverImage(), 20);
        } else {
            GlideUtils.setImage(HomeInformationHolder.homeInformationIv, dataBean.getIndexImg(), 20);
            GlideUtils.setImage(HomeInformationHolder.homeInformationIv1, dataBean.getIndexImg(), 20);
        }
        HomeInformationHolder.tvInformationName.setText(dataBean.getTitle());

        // The cast requires rlContent to sit inside a LinearLayout. Only the last position gets
        // 40-pixel left and right margins, and setting the params back applies the change.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) HomeInformationHolder.rlContent.getLayoutParams();
        if (position == allList.size() - 1) {
            layoutParams.setMargins(40, 0, 40, 0);
        }
        HomeInformationHolder.rlContent.setLayoutParams(layoutParams);
        // The click passes the whole bean under "detail" and the fixed string "4" under "type".
        // dataBean is final so that the anonymous listener can capture it.
        HomeInformationHolder.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, RecommendedRouteDetailActivity.class);
                intent.putExtra("detail", dataBean);
                intent.putExtra("type", "4");
                activity.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return allList.size();
    }

    /**
     * The holder is static, so it keeps no reference to the adapter. ButterKnife.bind fills its
     * four package-private fields.
     */
    static class HomeInformationHolder extends RecyclerView.ViewHolder {
        ImageView homeInformationIv;
        ImageView homeInformationIv1;
        TextView tvInformationName;
        RelativeLayout rlContent;

        public HomeInformationHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
