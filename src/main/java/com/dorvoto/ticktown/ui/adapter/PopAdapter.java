/*
 * Fills a single-choice category list for a popup. Row 0 is a fixed "All" entry (全部), and each
 * later row shows one category from allList, shifted by one. The type given at construction
 * decides whether items are read as GoodsBean or ShopBean category entries. category holds the id
 * of the current choice as a string, and the row that matches it gets the check icon and the
 * textPrimary color.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.GoodsBean;
import com.dorvoto.ticktown.beans.ShopBean;
import com.dorvoto.ticktown.utils.GlideUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class PopAdapter extends RVBaseAdapter {

    /**
     * A value of 1 reads items as GoodsBean.DataBean.CategoryListBean; any other value uses
     * ShopBean.DataBean.CategoryList.
     */
    int type = 1;

    /**
     * The selected id as text. The "All" row counts as chosen when
     * GlideUtils.stringIsNull(category) holds.
     */
    String category;

    public PopAdapter(BaseActivity activity,int type,String category){
        super(activity);
        this.type=type;
        this.category = category;
    }

    /**
     * Keeps type 1 and a null category, so no id-based row can match.
     */
    public PopAdapter(BaseActivity activity){
        super(activity);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(activity).inflate(R.layout.adapter_pop,parent,false);
        ScreenAdapterTools.getInstance().loadView(view);
        return new PopAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        PopAdapterViewHolder hold = (PopAdapterViewHolder) holder;
        // Resets the row to unselected first, since a recycled holder may still show the check and
        // highlight color of another row.
        hold.ivChoose.setVisibility(View.GONE);
        hold.tvPopContent.setTextColor(hold.color_text);
        if(position==0){
            hold.tvPopContent.setText("全部");
            if(GlideUtils.stringIsNull(category)){
                hold.ivChoose.setVisibility(View.VISIBLE);
                hold.tvPopContent.setTextColor(hold.textPrimary);
            }
        }else{

            if(type==1){
                hold.tvPopContent.setText(((GoodsBean.DataBean.CategoryListBean) allList.get(position-1)).getName());
                // The id is turned into a string by concatenation before the comparison, e.g. id 7
                // becomes "7" and matches category "7".
                if((""+((GoodsBean.DataBean.CategoryListBean) allList.get(position-1)).getId()).equals(category)){
                    hold.ivChoose.setVisibility(View.VISIBLE);
                    hold.tvPopContent.setTextColor(hold.textPrimary);
                }
            }else{
                hold.tvPopContent.setText(((ShopBean.DataBean.CategoryList) allList.get(position-1)).getStringValue());
                if((""+((ShopBean.DataBean.CategoryList) allList.get(position-1)).getId()).equals(category)){
                    hold.ivChoose.setVisibility(View.VISIBLE);
                    hold.tvPopContent.setTextColor(hold.textPrimary);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the "All" row: 3 categories give 4 rows, and position 3 reads
        // allList.get(2).
        return allList.size()+1;
    }

    static class PopAdapterViewHolder extends RecyclerView.ViewHolder{

        TextView tvPopContent;
        ImageView ivChoose;

        int textPrimary;
        int color_text;

        public PopAdapterViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills both views and the two theme colors on this holder through
            // its ViewBinder.
            ButterKnife.bind(this,itemView);
        }

    }
}
