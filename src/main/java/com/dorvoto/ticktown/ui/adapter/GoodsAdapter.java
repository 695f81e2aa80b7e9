/*
 * Lists goods rows. onCreateViewHolder inflates adapter_goods_item, scales it with
 * ScreenAdapterTools and wraps it in a GoodsViewHolder, whose fields ButterKnife fills.
 * onBindViewHolder gives every row the same click action, which opens GoodsDetailsActivity from
 * the adapter's activity. The row count is the size of allList, which RVBaseAdapter holds.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.content.Intent;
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
import com.dorvoto.ticktown.ui.activity.shop.GoodsDetailsActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class GoodsAdapter extends RVBaseAdapter {

    public GoodsAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(activity).inflate(R.layout.adapter_goods_item, parent, false);
        // Scaling is applied once, when the view is inflated; recycled holders are not scaled
        // again.
        ScreenAdapterTools.getInstance().loadView(itemView);
        return new GoodsViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return allList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // A new listener replaces any earlier one on a recycled row. The Intent carries no extras,
        // so each row starts the same screen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, GoodsDetailsActivity.class));
            }
        });
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter. The
     * fields have package access so the ViewBinder in this package can assign them.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        TextView homeGoodsName;
        ImageView goodsHeadIv;
        TextView addCar;
        TextView homeGoodsType1;
        TextView homeGoodsType2;
        TextView homeGoodsPrice;
        TextView homeGoodsCount;
        TextView homeGoodsComment;
        TextView homeGoodsShop;
        LinearLayout contentGoodsdetail;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            // Fills the ten fields above. An id missing from the inflated layout makes this call
            // throw.
            ButterKnife.bind(this, itemView);
        }
    }
}
