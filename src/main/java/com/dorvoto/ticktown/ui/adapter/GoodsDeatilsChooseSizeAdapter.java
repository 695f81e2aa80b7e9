/*
 * Shows the size options of a goods SKU attribute as text chips, using the same item layout and
 * styles as the color adapter. The entry whose getId equals id is styled as selected and the rest
 * as normal. Callers supply allList through RVBaseAdapter, set the selected id with setId, and
 * register an OnItemClick to learn which position was tapped. A tap does not change id here, so
 * the listener must call setId for the highlight to move.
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

public class GoodsDeatilsChooseSizeAdapter extends RVBaseAdapter<GoodsBean.DataBean.GoodsListBean.SkuAttrListBean.ChildListBean>{

    private int index = -1;

    private int id;

    /**
     * Must be set through setOnItemClick before any row is tapped, because the click handler calls
     * it without a null check.
     */
    private OnItemClick onItemClick;

    public GoodsDeatilsChooseSizeAdapter(BaseActivity activity) {
        super(activity);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    public void setId(int id) {
        // Redraws every row, so the row with the new id is styled as selected and the previous one
        // goes back to normal.
        this.id = id;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.goods_details_popwinow_choose_color_item, parent, false);
        ScreenAdapterTools.getInstance().loadView(view);
        return new GoodsDeatilsSizeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return allList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        GoodsDeatilsSizeViewHolder viewHolder = (GoodsDeatilsSizeViewHolder) holder;
        viewHolder.goodsDetailsPopwindowChooseSizeTv.setText(allList.get(position).getName());
        // Both branches set the text color and the background, so a recycled row never keeps a
        // stale look. Example: with id 2 and entries 1 and 2, only position 1 is highlighted.
        if (id == allList.get(position).getId()) {
            viewHolder.goodsDetailsPopwindowChooseSizeTv.setTextColor(Color.parseColor("#72d3cb"));
            viewHolder.goodsDetailsPopwindowChooseSizeTv.setBackgroundResource(R.drawable.goods_details_popwindow_choose_clolor_item_bg);
        }else {
            viewHolder.goodsDetailsPopwindowChooseSizeTv.setTextColor(Color.parseColor("#a6a6a6"));
            viewHolder.goodsDetailsPopwindowChooseSizeTv.setBackgroundResource(R.drawable.goods_details_popwindow_choose_color_item_selector_bg);
        }

        // Set on every bind, so a recycled row reports the position captured at its latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onAction(position);
            }
        });
    }

    /**
     * Callback that receives the adapter position of the tapped row.
     */
    public interface OnItemClick{
        void onAction(int position);
    }

    /**
     * An inner holder whose single TextView ButterKnife fills from the item layout shared with the
     * color adapter.
     */
    class GoodsDeatilsSizeViewHolder extends RecyclerView.ViewHolder{
        TextView goodsDetailsPopwindowChooseSizeTv;

        public GoodsDeatilsSizeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
