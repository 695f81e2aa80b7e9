/*
 * Supplies shop rows for a RecyclerView on top of RVBaseAdapter, using the activity and allList
 * fields it inherits. Each holder is inflated from adapter_shop_item, passed through the
 * screen-adaptation tool, and has its views bound by ButterKnife. The row count follows allList.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class MerchartsAdapter extends RVBaseAdapter {

    public MerchartsAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_shop_item, parent, false);
        // The screen-adaptation pass runs on the freshly inflated row before the holder looks up
        // its views, as in the other adapters here.
        ScreenAdapterTools.getInstance().loadView(view);
        MerchartsViewHolder viewHolder = new MerchartsViewHolder(view);
        return viewHolder;
    }


    class MerchartsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_shop_name)
        TextView homeShopName;
        @BindView(R.id.shop_head_iv)
        ImageView shopHeadIv;
        @BindView(R.id.shop_distance_tv)
        TextView shopDistanceTv;
        @BindView(R.id.shop_popular_evaluation_tv)
        TextView shopPopularEvaluationTv;
        @BindView(R.id.shop_review_tv)
        TextView shopReviewTv;
        @BindView(R.id.shop_scenic_spot_tv)
        TextView shopScenicSpotTv;
        @BindView(R.id.shop_per_capita_tv)
        TextView shopPerCapitaTv;
        @BindView(R.id.shop_location_iv)
        ImageView shopLocationIv;
        @BindView(R.id.content_shopdetail)
        LinearLayout contentShopdetail;

        public MerchartsViewHolder(View view) {
            super(view);
            // The ButterKnife binder above throws here if the layout lacks any of these ids, so
            // layout errors show up when the holder is created.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        // One row per element of the inherited allList, and an empty list shows no rows.
        return allList.size();
    }
}
