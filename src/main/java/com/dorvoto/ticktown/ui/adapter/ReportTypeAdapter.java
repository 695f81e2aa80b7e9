/*
 * Presents report types as a multi-choice grid in which each cell toggles its own chosen flag. The
 * choice is kept on each ReportType.DataBean in allList, so callers read the selection back from
 * the beans rather than from the views. Binding draws the icon from isChoose. A tap flips the flag
 * and redraws the icon of that cell directly, without notifying the adapter.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.ReportType;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class ReportTypeAdapter extends RVBaseAdapter<ReportType.DataBean> {
    /**
     * The only view type getItemViewType returns, and the one that takes a single grid span.
     */
    private static final int TYPE_CONTENT = 0;

    List<ReportType.DataBean> data=new ArrayList<>();

    public ReportTypeAdapter(BaseActivity activity) {
        super(activity);
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The span rules apply only under a GridLayoutManager; other layout managers are left as
        // they are.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    // Cells of TYPE_CONTENT take 1 span and any other type takes 3. Since every
                    // position is TYPE_CONTENT, every cell takes one span.
                    return viewType != TYPE_CONTENT ? 3 : 1;
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(activity);
        switch (viewType) {
            case TYPE_CONTENT:
                ViewGroup view = (ViewGroup) mInflater.inflate(R.layout.item_report_type,parent,false);
                ScreenAdapterTools.getInstance().loadView(view);
                return new ContentViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Turns off recycling for bound holders, so each one keeps the listener and icon set for
        // its own bean.
        holder.setIsRecyclable(false);
        if (holder instanceof ContentViewHolder) {
            final ContentViewHolder contentViewHolder = (ContentViewHolder) holder;

            final ReportType.DataBean dataBean = allList.get(position);
            contentViewHolder.tvTypeName.setText(dataBean.getName());
            // The icon is redrawn on every bind from the bean, so the displayed state follows the
            // stored flag.
            if(dataBean.isChoose()){
                contentViewHolder.imgChoose.setImageResource(R.mipmap.default_address_select);
            }else{
                contentViewHolder.imgChoose.setImageResource(R.mipmap.default_address);
            }

            contentViewHolder.layItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new state is computed before setChoose so that the icon and the flag
                    // change together: a chosen item becomes unchosen, and the reverse.
                    boolean b = !dataBean.isChoose();

                    if(b){
                        contentViewHolder.imgChoose.setImageResource(R.mipmap.default_address_select);
                    }else{
                        contentViewHolder.imgChoose.setImageResource(R.mipmap.default_address);
                    }
                    dataBean.setChoose(b);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return allList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_CONTENT;
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder{
        ImageView imgChoose;
        TextView tvTypeName;
        LinearLayout layItem;

        ContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
