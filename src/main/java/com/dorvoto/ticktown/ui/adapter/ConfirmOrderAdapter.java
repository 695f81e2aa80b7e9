/*
 * Lays out an order-confirmation list from one flat list of mixed beans plus a trailing footer.
 * getItemViewType picks the row kind from each element's class: ConfirmHeadBean as a shop heading,
 * ByGoods.DataBean.GoodsBean as a product row, and ConfirmOrderBean as a row of price and item
 * count. It treats the position just past the list as the footer. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the element back to the same class to fill it.
 * setFoootView must be called before the footer is created, because that holder wraps the stored
 * view rather than inflating one.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.ByGoods;
import com.dorvoto.ticktown.beans.ConfirmHeadBean;
import com.dorvoto.ticktown.beans.ConfirmOrderBean;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class ConfirmOrderAdapter extends RVBaseAdapter {
    private View footView;
    /**
     * Last value computed by getItemCount.
     */
    private int count;
    private final int HEAD = 1;
    private final int ITEM = 2;
    private final int FOOT = 3;
    private final int HEADITEM = 4;
    private final int FOOTITEM = 5;
    private HeadOnClickListener headOnClickListener;

    public void setHeadOnClickListener(HeadOnClickListener headOnClickListener) {
        this.headOnClickListener = headOnClickListener;
    }

    public ConfirmOrderAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // footView is scaled through ScreenAdapterTools when its holder is created, not when it is
        // set.
        if (viewType == FOOT) {
            ScreenAdapterTools.getInstance().loadView(footView);
            return new ConfirmOrderFootViewHolder(footView);
        } else if (viewType == ITEM) {
            View view = layoutInflater.inflate(R.layout.confirm_order_item, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ConfirmOrderViewHolder(view);
        }  else if (viewType == HEADITEM) {
            View view = layoutInflater.inflate(R.layout.confirm_order_headitem_item, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);

            return new ConfirmOrderHeadItemViewHolder(view);
        } else if (viewType == FOOTITEM) {
            View view = layoutInflater.inflate(R.layout.confirm_order_footitem_item, parent, false);

            return new ConfirmOrderFootItemViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Each branch casts allList.get(position) to the class getItemViewType matched for this
        // holder, so list order and holder kind stay in step. The FOOT holder has no branch and
        // keeps footView's own content.
        if (holder instanceof ConfirmOrderViewHolder) {
            ConfirmOrderViewHolder holder1 = (ConfirmOrderViewHolder) holder;
            ByGoods.DataBean.GoodsBean goodsBean=(ByGoods.DataBean.GoodsBean)allList.get(position);
            Glide.with(activity).load(goodsBean.getSmall_pic()).into(holder1.confirmOrderPhotoIv);
            holder1.confirmOrderNameTv.setText(goodsBean.getGoods_name());
            // Concatenating with an empty string turns each value into text, so a null value
            // prints as null.
            holder1.confirmOrderModelTv.setText(""+goodsBean.getAttr1());
            holder1.confirmOrderSizeTv.setText(goodsBean.getAttr2());
            holder1.confirmOrderPriceTv.setText(""+goodsBean.getPrice());
            holder1.confirmOrderNumTv.setText(""+goodsBean.getGoods_count());
        }   else if (holder instanceof ConfirmOrderHeadItemViewHolder) {
            ConfirmOrderHeadItemViewHolder holder1 = (ConfirmOrderHeadItemViewHolder) holder;
            ConfirmHeadBean goodsBean=(ConfirmHeadBean)allList.get(position);
            holder1.confirmOrderShopNameTv.setText(goodsBean.getShop_name());

        }  else if (holder instanceof ConfirmOrderFootItemViewHolder) {
            ConfirmOrderFootItemViewHolder holder1 = (ConfirmOrderFootItemViewHolder) holder;
            ConfirmOrderBean goodsBean=(ConfirmOrderBean)allList.get(position);
            // The price gets a ¥ prefix, and the count is wrapped in a total-items phrase.
            holder1.confirmOrderNumberTv.setText("¥"+goodsBean.getPrice());
            holder1.confirmOrderTotalTv.setText("共"+goodsBean.getCount()+"件商品");

        }
    }


    private int getContentItemCount() {
        return allList.size();
    }

    /**
     * 设置FootView
     *
     * @param foootView
     */
    public void setFoootView(View foootView) {
        this.footView = foootView;
    }

    @Override
    public int getItemViewType(int position) {
        // Position equal to the list size is the extra slot added by getItemCount, and it is
        // checked first because allList.get would be out of range there. Example: a head, two
        // goods and one summary give size 4, so positions 0 to 3 follow the element classes and
        // position 4 is FOOT.
        if (position == getContentItemCount()) {
            return FOOT;
        }
        if(allList.get(position)instanceof ConfirmHeadBean){
            return HEADITEM;
        }
        if(allList.get(position)instanceof ByGoods.DataBean.GoodsBean){
            return ITEM;
        }
        if(allList.get(position)instanceof ConfirmOrderBean){
            return FOOTITEM;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // An empty list yields 0 rows and no footer; otherwise one row is added for the footer.
        count = allList.size();
        if (count > 0) {
            count += 1;
        }
        return count;
    }




    /**
     * Product row showing photo, name, two attribute texts, price and quantity, bound by
     * ButterKnife in the constructor.
     */
    class ConfirmOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.confirm_order_photo_iv)
        ImageView confirmOrderPhotoIv;
        @BindView(R.id.confirm_order_name_tv)
        TextView confirmOrderNameTv;
        @BindView(R.id.confirm_order_model_tv)
        TextView confirmOrderModelTv;
        @BindView(R.id.confirm_order_size_tv)
        TextView confirmOrderSizeTv;
        @BindView(R.id.confirm_order_price_tv)
        TextView confirmOrderPriceTv;
        @BindView(R.id.confirm_order_num_tv)
        TextView confirmOrderNumTv;

        public ConfirmOrderViewHolder(View view) {
            super(view);
            butterknife.ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds footView unchanged and has no bound fields.
     */
    class ConfirmOrderFootViewHolder extends RecyclerView.ViewHolder {

        public ConfirmOrderFootViewHolder(View itemView) {
            super(itemView);
        }
    }

    class ConfirmOrderHeadItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.confirm_order_shop_name_tv)
        TextView confirmOrderShopNameTv;



        public ConfirmOrderHeadItemViewHolder(View view) {
            super(view);
            butterknife.ButterKnife.bind(this, view);
        }
    }
    /**
     * Row showing the price and item count of a ConfirmOrderBean.
     */
    class ConfirmOrderFootItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.confirm_order_number_tv)
        TextView confirmOrderNumberTv;
        @BindView(R.id.confirm_order_subtotal_tv)
        TextView confirmOrderSubtotalTv;
        @BindView(R.id.confirm_order_total_tv)
        TextView confirmOrderTotalTv;


        public ConfirmOrderFootItemViewHolder(View view) {
            super(view);
            butterknife.ButterKnife.bind(this, view);
        }
    }

    /**
     * No-argument callback stored by setHeadOnClickListener.
     */
    public interface HeadOnClickListener {
        void onClick();
    }
}
