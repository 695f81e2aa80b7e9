/*
 * Renders shop label strings as RecyclerView rows. Each row is inflated from
 * shop_details_label_item, scaled by ScreenAdapterTools and wrapped in a
 * ShopDetailsLabelViewHolder that binds its text view. onBindViewHolder puts the string at the
 * position into that view, and getItemCount mirrors allList.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class ShopDetailsLabelAdapter extends RVBaseAdapter<String> {


    public ShopDetailsLabelAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_label_item, parent, false);
        ScreenAdapterTools.getInstance().loadView(view);
        ShopDetailsLabelViewHolder myViewHolder = new ShopDetailsLabelViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ShopDetailsLabelViewHolder myViewHolder = (ShopDetailsLabelViewHolder) holder;
        // A null entry goes to setText unchanged, and TextView shows it as empty text.
        final String beans = allList.get(position);
        myViewHolder.shopDetailsLabelItemTv.setText(beans);
    }

    @Override
    public int getItemCount() {
        return allList.size();
    }

    /**
     * This is a non-static inner class, so every holder keeps a reference to the adapter instance
     * that created it.
     */
    class ShopDetailsLabelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_details_label_item_tv)
        TextView shopDetailsLabelItemTv;

        public ShopDetailsLabelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView); //绑定ButterKnife
        }
    }
}
