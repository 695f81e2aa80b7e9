/*
 * Shows the color options of a goods SKU attribute as text chips and marks the one whose id equals
 * the adapter's id field. Callers fill allList through RVBaseAdapter and then call setId, which
 * stores the chosen id and redraws every row. onBindViewHolder compares each ChildListBean's getId
 * against that id and picks either the selected or the normal text color and background.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.GoodsBean;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class GoodsDeatilsChooseColorAdapter extends RVBaseAdapter<GoodsBean.DataBean.GoodsListBean.SkuAttrListBean.ChildListBean> {


    private int index = -1;

    /**
     * Defaults to 0, so before setId is called, any entry whose getId returns 0 is shown as
     * selected.
     */
    private int id;

    public GoodsDeatilsChooseColorAdapter(BaseActivity activity) {
        super(activity);
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    public void setId(int id) {
        // notifyDataSetChanged rebinds every row, so the old selection loses its highlight and the
        // new one gains it in the same pass.
        this.id = id;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.goods_details_popwinow_choose_color_item, parent, false);
        ScreenAdapterTools.getInstance().loadView(view);
        return new GoodsDeatilsChooseViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return allList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        GoodsDeatilsChooseViewHolder viewHolder = (GoodsDeatilsChooseViewHolder) holder;
        viewHolder.goodsDetailsPopwindowChooseColorTv.setText(allList.get(position).getName());
        // Both branches set the color and the background, because a recycled row may still carry
        // the other look. Example: with id 5 and entries 3, 5 and 7, only the middle row gets the
        // selected style.
        if (id == allList.get(position).getId()) {
            viewHolder.goodsDetailsPopwindowChooseColorTv.setTextColor(Color.parseColor("#72d3cb"));
            viewHolder.goodsDetailsPopwindowChooseColorTv.setBackgroundResource(R.drawable.goods_details_popwindow_choose_clolor_item_bg);
        }else {
            viewHolder.goodsDetailsPopwindowChooseColorTv.setTextColor(Color.parseColor("#a6a6a6"));
            viewHolder.goodsDetailsPopwindowChooseColorTv.setBackgroundResource(R.drawable.goods_details_popwindow_choose_color_item_selector_bg);
        }
    }

    /**
     * A non-static inner holder whose single field ButterKnife fills from
     * goods_details_popwindow_choose_color_tv.
     */
    class GoodsDeatilsChooseViewHolder extends RecyclerView.ViewHolder {
        TextView goodsDetailsPopwindowChooseColorTv;

        public GoodsDeatilsChooseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
