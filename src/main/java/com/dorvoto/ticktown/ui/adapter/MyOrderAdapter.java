/*
 * Feeds a RecyclerView with a flat list of order rows held in the inherited allList, and picks
 * each row's view type from its item's class. Each order contributes a header bean, goods rows or
 * a picture strip, and a footer bean. onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder fills it, choosing labels and footer buttons from the order's state, type1,
 * status and the adapter's key. Footer buttons open other screens, a pay popup, a confirm dialog
 * or a network call. Confirmed state changes go through changeOrderState and then refreshUI, which
 * removes or updates every row of that order. An empty list shows one placeholder row.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.OrderBen;
import com.dorvoto.ticktown.beans.OrderByStateBean;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.network.Response;
import com.dorvoto.ticktown.ui.activity.myorder.AfterSaleLogisticsActivity;
import com.dorvoto.ticktown.ui.activity.myorder.AfterSaleStateActivity;
import com.dorvoto.ticktown.ui.activity.myorder.ApplyAfterSaleActivity;
import com.dorvoto.ticktown.ui.activity.myorder.ExpressActivity;
import com.dorvoto.ticktown.ui.activity.myorder.OrderDetailsActivity;
import com.dorvoto.ticktown.ui.activity.myorder.OrdereValuationActivity;
import com.dorvoto.ticktown.ui.activity.shop.ShopDetailsActivity;
import com.dorvoto.ticktown.utils.GlideUtils;
import com.dorvoto.ticktown.utils.MyPayOrderPop;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyOrderAdapter extends RVBaseAdapter {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder;
     * RecyclerView.INVALID_TYPE is used for the empty placeholder instead.
     */
    private static final int TYPE_TOP = 1;
    private static final int TYPE_LIST = 2;
    private static final int TYPE_BOTTOM = 3;
    private static final int  TYPE_GOODS=4;

    /**
     * Chooses refreshUI's mode: when it is 1, a changed order's rows are removed; any other value
     * updates their state in place.
     */
    private int type=0;//判断全部是传递唯一标识
    /**
     * Set, together with orderNum, when the pay button of an unpaid order is pressed, to the id
     * and number handed to the pay popup; the setters can also set them from outside.
     */
    private String orderId;
    private String orderNum;
    /**
     * Compared against 1 and 3 in the click handlers: 1 enables the shop-name link, and 3 makes
     * rows open details by after-sale id with type 4.
     */
    private int key=0;//商城订单和店铺订单
    public String getOrderId() {
        return orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setKey(int key) {
        this.key = key;
    }

    /**
     * The activity goes to RVBaseAdapter, and the inherited activity field is then used here for
     * inflating, starting screens, dialogs and network calls.
     */
    public MyOrderAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public int getItemViewType(int position) {

        // With an empty list getItemCount still reports 1, so position 0 has no item; this check
        // must come before allList.get or that call would throw IndexOutOfBoundsException.
        if (allList.size() == 0) {
            return RecyclerView.INVALID_TYPE;
        }
        // The type follows the item's class, not its position, so headers, goods rows, strips and
        // footers may be interleaved in any order; any other class yields 0.
        if (allList.get(position) instanceof OrderBen.OrderTopBen) {
            return TYPE_TOP;
        } else if (allList.get(position) instanceof OrderByStateBean.DataBean.GoodsBean) {
            return TYPE_LIST;
        } else if (allList.get(position) instanceof OrderBen.OrderBottomBen) {
            return TYPE_BOTTOM;
        }else if (allList.get(position) instanceof OrderBen.OrderGoodsBen) {
            return TYPE_GOODS;
        }
        else

        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates without attaching, since RecyclerView adds the view itself, and
        // runs the view through ScreenAdapterTools before wrapping it in the holder for that view
        // type.
        if (viewType == TYPE_TOP) {
            View v = LayoutInflater.from(activity).inflate(R.layout.itme_order_top, parent, false);
            ScreenAdapterTools.getInstance().loadView(v);
            return new MyViewHolderTop(v);
        } else if (viewType == TYPE_LIST) {
            View v = LayoutInflater.from(activity).inflate(R.layout.itme_order_list, parent, false);
            ScreenAdapterTools.getInstance().loadView(v);
            return new MyViewHolderList(v);
        } else if (viewType == TYPE_BOTTOM) {
            View v = LayoutInflater.from(activity).inflate(R.layout.itme_order_bottom, parent, false);
            ScreenAdapterTools.getInstance().loadView(v);
            return new MyViewHolderBottom(v);
        }  else if (viewType == RecyclerView.INVALID_TYPE) {
            // Placeholder for the empty list; its hint text is set in onBindViewHolder.
            View v_empty = LayoutInflater.from(activity).inflate(R.layout.item_empty, parent, false);
            ScreenAdapterTools.getInstance().loadView(v_empty);
            return new RVBaseAdapter.EmptyViewHolder(v_empty);
        }else if (viewType == TYPE_GOODS) {
            View v = LayoutInflater.from(activity).inflate(R.layout.itme_order_goods, parent, false);
            ScreenAdapterTools.getInstance().loadView(v);
            return new MyViewHolderGoods(v);
        }

        return null;

    }

    static class MyViewHolderTop extends RecyclerView.ViewHolder {


        @BindView(R.id.order_type_tv)
        TextView orderTypeTv;
        @BindView(R.id.tv_shop_name)
       TextView tvShopName;

        public MyViewHolderTop(View v) {
            super(v);
            // ButterKnife.bind fills the annotated fields from the item view; each holder class
            // below does the same in its constructor.
            ButterKnife.bind(this, v);
        }
    }

    static class MyViewHolderList extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_order_goods)
        ImageView ivOrderGoods;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.tv_order_goods_price)
        TextView tvOrderGoodsPrice;
        @BindView(R.id.tv_order_goods_color)
        TextView tvOrderGoodsColor;
        @BindView(R.id.tv_order_goodsNum)
        TextView tvOrderGoodsNum;

        public MyViewHolderList(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

     /**
      * Footer holder: goods count, total, amount label, prompt, the layout wrapping the action
      * buttons, and the two buttons.
      */
     static class MyViewHolderBottom extends RecyclerView.ViewHolder {

        @BindView(R.id.order_goods_num_tv)
       TextView orderGoodsNumTv;
        @BindView(R.id.order_total_price_tv)
        TextView orderTotalPriceTv;
        @BindView(R.id.order_left_tv)
        TextView orderLeftTv;
        @BindView(R.id.order_right_tv)
        TextView orderRightTv;
        @BindView(R.id.tv_prompt)
        TextView tvPrompt;
        @BindView(R.id.rl_order_type)
         LinearLayout rlOrderType;
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;

        public MyViewHolderBottom(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

      /**
       * Holds a LinearLayout that onBindViewHolder empties and refills with up to four thumbnails
       * on every bind.
       */
      static class MyViewHolderGoods extends RecyclerView.ViewHolder {


         @BindView(R.id.ll_goods)
         LinearLayout llGoods;

        public MyViewHolderGoods(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);


        if (holder instanceof MyViewHolderTop) {
            MyViewHolderTop viewHolder = ((MyViewHolderTop) holder);
            // The cast relies on getItemViewType having given this position the header type; the
            // same pairing holds in each branch below.
            final OrderBen.OrderTopBen orderTopBen = (OrderBen.OrderTopBen) allList.get(position);
            viewHolder.tvShopName.setText(orderTopBen.getShop_name());
            // Tapping the shop name opens ShopDetailsActivity only when key is 1 and the order id
            // is not empty; the shop id becomes a String through +"" before it is put as the id
            // extra.
            viewHolder.tvShopName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (key==1){

                        if (!orderTopBen.getOrderId().equals("")) {
                            activity.startActivity(new Intent(activity, ShopDetailsActivity.class).putExtra("type", "RUZHU")
                                    .putExtra("id",orderTopBen.getShopId()+""));
                        }

                    }

                }
            });
            // States 1 and 5 use fixed text. States 2, 3, 4, 6 and 7 show their own text only when
            // type1 is 2 or 3, and fall back to 已支付 otherwise. Example: state 3 with type1 2 shows
            // 自取 when orderType is 3 and 卖家已发货 for any other orderType, while state 3 with type1 1
            // shows 已支付.
            switch (orderTopBen.getState()) {
                case 1:
                    viewHolder.orderTypeTv.setText("等待买家付款");
                    break;

                case 2:
                    if (orderTopBen.getType1()==2||orderTopBen.getType1()==3) {
                        viewHolder.orderTypeTv.setText("等待卖家发货");
                    }else {

                        viewHolder.orderTypeTv.setText("已支付");
                    }
                    break;
                case 3:
                    if (orderTopBen.getType1()==2||orderTopBen.getType1()==3) {
                        if (orderTopBen.getOrderType()==3){
                            viewHolder.orderTypeTv.setText("自取");
                        }else {
                            viewHolder.orderTypeTv.setText("卖家已发货");
                        }

                    }else {

                        viewHolder.orderTypeTv.setText("已支付");
                    }
                    break;
                // States 4 and 6 share one label.
                case 4:
                case 6:
                    if (orderTopBen.getType1()==2||orderTopBen.getType1()==3) {
                        viewHolder.orderTypeTv.setText("交易成功");
                    }else {

                        viewHolder.orderTypeTv.setText("已支付");
                    }
                    break;
                case 5:
                    viewHolder.orderTypeTv.setText("交易取消");
                    break;
                // After-sale orders are labelled by status. 售后 is set first and stays only when
                // status is outside 1 to 6, or when status 5 with a returnType other than 1 or 2
                // hides the label.
                case 7:
                    if (orderTopBen.getType1()==2||orderTopBen.getType1()==3) {
                        viewHolder.orderTypeTv.setText("售后");
                        if (orderTopBen.getStatus() == 1) {
                            viewHolder.orderTypeTv.setText("申请售后中");
                        } else if (orderTopBen.getStatus() == 2) {
                            viewHolder.orderTypeTv.setText("申请失败");
                        } else if (orderTopBen.getStatus() == 3) {
                            viewHolder.orderTypeTv.setText("申请成功");
                        } else if (orderTopBen.getStatus() == 4) {

                            viewHolder.orderTypeTv.setText("售后成功");
                        } else if (orderTopBen.getStatus() == 5) {
                            if (orderTopBen.getReturnType() == 1) {
                                viewHolder.orderTypeTv.setText("退货中");
                            } else if (orderTopBen.getReturnType() == 2) {
                                viewHolder.orderTypeTv.setText("换货中");
                            } else {

                                viewHolder.orderTypeTv.setVisibility(View.GONE);
                            }


                        } else if (orderTopBen.getStatus() == 6) {

                            viewHolder.orderTypeTv.setText("售后失败");
                        }

                    }else {

                        viewHolder.orderTypeTv.setText("已支付");
                    }
                    break;

                // Any state not listed, such as 0, clears the label.
                default:
                    viewHolder.orderTypeTv.setText("");

            }

            // The details screen gets type 4 when key is 3, and the header's type1 otherwise.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, OrderDetailsActivity.class);
                    intent.putExtra("orderId", orderTopBen.getOrderId());

                    if (key==3){

                        intent.putExtra("type",4);
                    }else {
                        intent.putExtra("type", orderTopBen.getType1());
                    }
                    activity.startActivity(intent);
                }
            });

        } else if (holder instanceof MyViewHolderList) {
            MyViewHolderList viewHolder = ((MyViewHolderList) holder);
            final OrderByStateBean.DataBean.GoodsBean goodsBean = (OrderByStateBean.DataBean.GoodsBean) allList.get(position);
            viewHolder.textName.setText(goodsBean.getGoods_name());
            // Amount, unit price and the two attributes are shown as given; for example, amount 2
            // and price 9.9 give ×2 and ¥9.9.
            viewHolder.tvOrderGoodsNum.setText("×" + goodsBean.getAmount());
            viewHolder.tvOrderGoodsPrice.setText("¥" +goodsBean.getUnit_price());
            viewHolder.tvOrderGoodsColor.setText(goodsBean.getAttr1() + "  " + goodsBean.getAttr2());
            GlideUtils.setImage(viewHolder.ivOrderGoods, goodsBean.getSmall_pic(), 15);
            // When key is 3 the row opens details by its after-sale id with type 4; otherwise it
            // opens them by its order id with type 2, whatever the order's type1 is.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, OrderDetailsActivity.class);

                    if (key==3){

                        intent.putExtra("orderId", goodsBean.getShohoId());
                        intent.putExtra("type", 4);
                    }else {

                        intent.putExtra("orderId", goodsBean.getOrder_id());
                        intent.putExtra("type", 2);
                    }

                    activity.startActivity(intent);
                }
            });

        } else if (holder instanceof MyViewHolderBottom) {
            MyViewHolderBottom viewHolder = ((MyViewHolderBottom) holder);
            final  OrderBen.OrderBottomBen orderBottomBen = (OrderBen.OrderBottomBen) allList.get(position);
            // Every optional view and the amount label are reset first because holders are
            // recycled and each state below turns on only what it needs. Without this, a footer
            // could keep the buttons of the order bound before it. State 5, and any state not in
            // the switch, keeps this reset look with 应付款：.
            viewHolder.orderLeftTv.setVisibility(View.GONE);
            viewHolder.orderRightTv.setVisibility(View.GONE);
            viewHolder.rlOrderType.setVisibility(View.GONE);
            viewHolder.tvPrompt.setVisibility(View.GONE);;
            viewHolder.orderGoodsNumTv.setText(orderBottomBen.getGoodsSum());
            viewHolder.orderTotalPriceTv.setText("¥" + orderBottomBen.getTotal_price());
            viewHolder.tvOrderType.setText("应付款：");
            // State 1 shows cancel on the left, pay on the right, and the prompt. For type1 2 or 3
            // only: state 2 shows remind-to-ship on the right; state 3 shows confirm receipt on
            // the right, plus logistics on the left when orderType is 1; state 6 shows after-sale
            // on the left; state 4 shows rate on the right and after-sale on the left. Other type1
            // values get no buttons in states 2 to 7.
            switch (orderBottomBen.getState()) {
                case 1:
                    viewHolder.orderLeftTv.setVisibility(View.VISIBLE);
                    viewHolder.orderRightTv.setVisibility(View.VISIBLE);
                    viewHolder.rlOrderType.setVisibility(View.VISIBLE);
                    viewHolder.tvPrompt.setVisibility(View.VISIBLE);


                    viewHolder.orderLeftTv.setText("取消订单");
                    viewHolder.orderRightTv.setText("付款");
                    break;
                case 2:
                    viewHolder.tvOrderType.setText("实付款：");
                    if (orderBottomBen.getType1()==2||orderBottomBen.getType1()==3) {
                        viewHolder.rlOrderType.setVisibility(View.VISIBLE);
                        viewHolder.orderRightTv.setVisibility(View.VISIBLE);
                        viewHolder.orderRightTv.setText("提醒发货");

                    }
                    break;

                case 3:
                    viewHolder.tvOrderType.setText("实付款：");
                    if (orderBottomBen.getType1()==2||orderBottomBen.getType1()==3) {


                        if (orderBottomBen.getOrderType()==1) {
                            viewHolder.orderLeftTv.setVisibility(View.VISIBLE);
                            viewHolder.orderLeftTv.setText("查看物流");

                        }
                        viewHolder.rlOrderType.setVisibility(View.VISIBLE);
                        viewHolder.orderRightTv.setVisibility(View.VISIBLE);
                        viewHolder.orderRightTv.setText("确认收货");

                    }
                    break;
                case 6:
                    viewHolder.tvOrderType.setText("实付款：");
                    if (orderBottomBen.getType1()==2||orderBottomBen.getType1()==3) {
                        viewHolder.rlOrderType.setVisibility(View.VISIBLE);
                        viewHolder.orderLeftTv.setVisibility(View.VISIBLE);
                        viewHolder.orderLeftTv.setText("申请售后");
                    }
                    break;
                case 4:
                    viewHolder.tvOrderType.setText("实付款：");
                    if (orderBottomBen.getType1()==2||orderBottomBen.getType1()==3) {
                        viewHolder.rlOrderType.setVisibility(View.VISIBLE);
                        viewHolder.orderRightTv.setVisibility(View.VISIBLE);
                        viewHolder.orderLeftTv.setVisibility(View.VISIBLE);
                        viewHolder.orderRightTv.setText("评价");
                        viewHolder.orderLeftTv.setText("申请售后");
                    }
                    break;
                case 7:
                    // State 7 labels the amount 退换金额 only for type1 2 and keeps 实付款 for type1 3.
                    // Statuses 2 and 6 show 查看原因, 3 shows 添加物流, 4 shows 查看物流 only when returnType
                    // is 2, and 1 and 5 add nothing.
                    viewHolder.tvOrderType.setText("实付款：");
                    if (orderBottomBen.getType1()==2){
                        viewHolder.tvOrderType.setText("退换金额：");
                    }

                    if (orderBottomBen.getType1()==2||orderBottomBen.getType1()==3) {
                        if (orderBottomBen.getStatus() == 1) {

                        } else if (orderBottomBen.getStatus() == 2) {
                            viewHolder.rlOrderType.setVisibility(View.VISIBLE);
                            viewHolder.orderRightTv.setVisibility(View.VISIBLE);
                            viewHolder.orderRightTv.setText("查看原因");
                        } else if (orderBottomBen.getStatus() == 3) {
                            viewHolder.rlOrderType.setVisibility(View.VISIBLE);
                            viewHolder.orderRightTv.setVisibility(View.VISIBLE);
                            viewHolder.orderRightTv.setText("添加物流");
                        } else if (orderBottomBen.getStatus() == 4) {

                            if (orderBottomBen.getReturnType() == 2) {
                                viewHolder.rlOrderType.setVisibility(View.VISIBLE);;
                                viewHolder.orderRightTv.setVisibility(View.VISIBLE);
                                viewHolder.orderRightTv.setText("查看物流");
                            }
                        } else if (orderBottomBen.getStatus() == 5) {

                        } else if (orderBottomBen.getStatus() == 6) {
                            viewHolder.rlOrderType.setVisibility(View.VISIBLE);
                            viewHolder.orderRightTv.setVisibility(View.VISIBLE);
                            viewHolder.orderRightTv.setText("查看原因");
                        }

                    }
                    break;

            }

            // The left button's action is chosen again from the state at click time, in line with
            // the labels set above: state 1 asks to cancel, state 3 opens logistics with the
            // express name and number, and states 4 and 6 start an after-sale application.
            viewHolder.orderLeftTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    switch (orderBottomBen.getState()) {

                        case 1:
                            // Code 5 becomes the order's new state if the user confirms; the state
                            // list on changeOrderState names it 交易取消.
                            showDialog("订单取消","是否取消该订单?",orderBottomBen.getOrderId(),5);
                            break;

                        case 3:
                            Intent intent = new Intent(activity, ExpressActivity.class);
                            intent.putExtra("id", orderBottomBen.getOrderId());
                            intent.putExtra("expressName", orderBottomBen.getExpressName());
                            intent.putExtra("expressNum", orderBottomBen.getExpressNum());
                            activity.startActivity(intent);
                            break;
                        case 6:
                        case 4:
                            Intent ApplyIntent= new Intent(activity, ApplyAfterSaleActivity.class);
                            ApplyIntent.putExtra("orderId",orderBottomBen.getOrderId());
                            activity.startActivity(ApplyIntent);
                            break;
                        case 7:
                            if (orderBottomBen.getStatus()==2||orderBottomBen.getStatus()==6) {
                                Intent intent1 = new Intent(activity, ApplyAfterSaleActivity.class);
                                intent1.putExtra("orderId", orderBottomBen.getOrderId());
                                activity.startActivity(intent1);
                            }
                            break;
                    }

                }
            });

            // The right button's action also follows the state, and each branch matches the label
            // that state gave the button above.
            viewHolder.orderRightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (orderBottomBen.getState()) {
                        case 1:
                            MyPayOrderPop pop = new MyPayOrderPop(activity);
                            pop.setPopWindow(v, orderBottomBen.getOrderId(), orderBottomBen.getOrderNum());
                            // Records which order the popup is paying for; the id and number can
                            // be read later through getOrderId and getOrderNum.
                            orderId = orderBottomBen.getOrderId();
                            orderNum = orderBottomBen.getOrderNum();
                            break;
                        case 2:
                            remindSendGood(orderBottomBen.getOrderId());
                            break;
                        case 3:
                            // Confirming sends state 4 through changeOrderState.
                            showDialog("确认收货","确认已经收到货物？",orderBottomBen.getOrderId(),4);
                            break;
                        case 4:
                            Intent intent = new Intent(activity, OrdereValuationActivity.class);
                            intent.putExtra("id", orderBottomBen.getOrderId());

                            activity.startActivity(intent);
                            break;
                        case 7:
                            // For after-sale orders the target depends on status: 2 or 6 shows the
                            // failure reason, 3 opens logistics entry for the after-sale id, and 4
                            // opens express tracking for that id.
                            if (orderBottomBen.getStatus()==2||orderBottomBen.getStatus()==6) {

                                Intent intent1 = new Intent(activity, AfterSaleStateActivity.class);
                                intent1.putExtra("type", 1);
                                intent1.putExtra("applicationFailureReason",orderBottomBen.getApplicationFailureReason());
                                activity.startActivity(intent1);

                            }else if (orderBottomBen.getStatus()==3){

                                Intent intent1 = new Intent(activity, AfterSaleLogisticsActivity.class);
                                intent1.putExtra("id", orderBottomBen.getShohoId());
                                activity.startActivity(intent1);
                            }else if (orderBottomBen.getStatus()==4){
                                Intent intent1 = new Intent(activity, ExpressActivity.class);
                                intent1.putExtra("id", orderBottomBen.getShohoId());
                                intent1.putExtra("tyep",1);
                                intent1.putExtra("expressName", orderBottomBen.getExpressName());
                                intent1.putExtra("expressNum", orderBottomBen.getExpressNum());
                                activity.startActivity(intent1);

                            }

                            break;
                    }

                }
            });

            // The whole footer also opens the details screen, using the same key 3 rule as the
            // header.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(activity, OrderDetailsActivity.class);
                    if (key==3){

                        intent.putExtra("orderId", orderBottomBen.getShohoId());
                        intent.putExtra("type", 4);
                    }else {

                        intent.putExtra("orderId", orderBottomBen.getOrderId());
                        intent.putExtra("type", orderBottomBen.getType1());
                    }

                    activity.startActivity(intent);
                }
            });

        }else if (holder instanceof MyViewHolderGoods){

            final OrderBen.OrderGoodsBen orderGoodsBen = (OrderBen.OrderGoodsBen) allList.get(position);
            MyViewHolderGoods viewHolder = ((MyViewHolderGoods) holder);
            // Thumbnails left from an earlier bind are cleared; without this, a recycled strip
            // would keep growing.
            viewHolder.llGoods.removeAllViews();
            // 最多显示4张商品图
            for (int y = 0; y < orderGoodsBen.getGoodsPicture().size(); y++) {

                // Only the first four pictures are shown: with six pictures, y runs from 0 to 3
                // adding views and the loop breaks at 4.
                if (y<4)

                {
                    OrderByStateBean.DataBean.GoodsBean goodsBean = orderGoodsBen.getGoodsPicture().get(y);
                    viewHolder.llGoods.addView(  addImageView(goodsBean.getSmall_pic()));

                }else {
                    break;
                }
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picture strips open details with the order's own type1, with no key check.
                    Intent intent = new Intent(activity, OrderDetailsActivity.class);
                    intent.putExtra("orderId", orderGoodsBen.getOrderId());
                    intent.putExtra("type", orderGoodsBen.getType1());
                    activity.startActivity(intent);
                }
            });
        }
        else if (holder instanceof RVBaseAdapter.EmptyViewHolder) {
            RVBaseAdapter.EmptyViewHolder viewHolder = ((RVBaseAdapter.EmptyViewHolder) holder);
            // Hint text for the empty order list.
            viewHolder.tvHint.setText("暂无此订单");
        }

    }

    public void remindSendGood(String id) {
        // Sends the remind-to-ship request off the main thread and handles the Response on it:
        // success shows a fixed toast, and failure shows the server's message.
        Subscription subscription = activity.apiWrapper.remindSendGood(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity.newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        if (response.success){
                            ToastUtil.showShortToast(activity,"已提醒卖家发货");
                        }else {

                            ToastUtil.showShortToast(activity,response.getMessage());
                        }
                    }
                }));
        // The subscription goes into the activity's composite subscription, so it can be
        // unsubscribed together with the activity's other requests.
        activity.mCompositeSubscription.add(subscription);
    }

    private ImageView addImageView(String url) {
        // Builds one square thumbnail a fifth of the screen width, measured from the default
        // display rather than from the parent. On a 1080 px wide screen each thumbnail is 216 px,
        // and with 5 px side margins four of them take 904 px, so the four-image cap fits in one
        // row.
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        ImageView imageView = new ImageView(activity);
        LinearLayout.LayoutParams lyParams = new LinearLayout.LayoutParams(width/5, width /5);
        lyParams.setMargins(5,10,5,10);
        imageView.setLayoutParams(lyParams);
        GlideUtils.setImage(imageView,url,5);
        return imageView;
    }

    /**
     * 1.	等待付款：买家取消订单、买家付款
     * 2.	已付款：卖家提醒发货
     * 3.	待收货：确认收货、查看物流
     * 4.	已收货：评价、申请售后
     * 6.	交易成功
     * 5.	交易取消
     *
     * 则需要更改为此状态及单独刷新当前状态
     */
    private void changeOrderState(final String orderId, final int state) {
        // Shows the progress dialog and sends the new state as a decimal string. A successful
        // Response updates the list through refreshUI, and a failed one shows the server's
        // message; the dialog is dismissed in both cases.
        activity.showProgressDialog();
        Subscription subscription = activity.apiWrapper.changeOrderState(orderId, "" + state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity.newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        if (response.isSuccess()) {
                            refreshUI(orderId, state);
                        }else {
                            ToastUtil.showShortToast(activity,response.getMessage());
                        }
                        activity.dismissProgressDialog();
                    }
                }));
        activity.mCompositeSubscription.add(subscription);

    }


    /**
     * Applies a state change to every row whose order id matches. With type 1 those rows are
     * removed; otherwise header, footer and goods rows take the new state and are rebound, so
     * their labels and buttons follow it.
     */
    public void refreshUI(String orderId, int state) {
        if (type==1) {
            // After a removal, i is stepped back so that the row that moved into slot i is checked
            // too. Example: for [header A, goods A, footer A, header B] and order A, slot 0 is
            // checked four times, and the list ends as [header B].
            for (int i = 0; i < allList.size(); i++) {
                Object objectDate = allList.get(i);
                if (objectDate instanceof OrderBen.OrderTopBen) {
                    OrderBen.OrderTopBen bean = (OrderBen.OrderTopBen) objectDate;
                    if (bean.getOrderId().equals(orderId)) {
                        allList.remove(i);
                        // notifyItemRemoved is followed by notifyDataSetChanged, so all visible
                        // rows are rebound after each removal.
                        notifyItemRemoved(i);
                        notifyDataSetChanged();
                        i--;
                    }
                } else  if (objectDate instanceof OrderBen.OrderBottomBen) {
                    OrderBen.OrderBottomBen bean = (OrderBen.OrderBottomBen) objectDate;
                    if (bean.getOrderId().equals(orderId)) {
                        allList.remove(i);
                        notifyItemRemoved(i);
                        notifyDataSetChanged();
                        i--;
                    }
                } else if (objectDate instanceof OrderByStateBean.DataBean.GoodsBean) {
                    OrderByStateBean.DataBean.GoodsBean bean = (OrderByStateBean.DataBean.GoodsBean) objectDate;
                    if (bean.getOrder_id().equals(orderId)) {
                        allList.remove(i);
                        notifyItemRemoved(i);
                        notifyDataSetChanged();
                        i--;
                    }
                }else if (objectDate instanceof OrderBen.OrderGoodsBen) {
                    OrderBen.OrderGoodsBen bean = (OrderBen.OrderGoodsBen) objectDate;
                    if (bean.getOrderId().equals(orderId)) {
                        allList.remove(i);
                        notifyItemRemoved(i);
                        notifyDataSetChanged();
                        i--;
                    }
                }

            }

        }else {

            for (int i = 0; i < allList.size(); i++) {
                Object objectDate = allList.get(i);
                if (objectDate instanceof OrderBen.OrderTopBen) {
                    OrderBen.OrderTopBen bean = (OrderBen.OrderTopBen) objectDate;
                    if (bean.getOrderId().equals(orderId)) {
                        bean.setState(state);
                        notifyItemChanged(i, "111");
                    }
                } else if (objectDate instanceof OrderBen.OrderBottomBen) {
                    OrderBen.OrderBottomBen bean = (OrderBen.OrderBottomBen) objectDate;
                    if (bean.getOrderId().equals(orderId)) {
                        bean.setState(state);
                        notifyItemChanged(i, "111");
                    }
                } else if (objectDate instanceof OrderByStateBean.DataBean.GoodsBean) {
                    OrderByStateBean.DataBean.GoodsBean bean = (OrderByStateBean.DataBean.GoodsBean) objectDate;
                    if (bean.getOrder_id().equals(orderId)) {
                        bean.setState(state);
                        notifyItemChanged(i, "111");
                    }
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item, so the placeholder row from getItemViewType is
        // shown.
        return allList.size() == 0 ? 1 : allList.size();
    }

    /**
     * 提示框
     */
    private void showDialog(String title, String message, final String orderId, final int type) {

        // The parameter type shadows the adapter's type field and carries the target state. Cancel
        // only closes the dialog; OK closes it and calls changeOrderState, but only for 4 or 5,
        // the two codes the footer buttons pass in.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        if (type==4||type==5) {
                            changeOrderState(orderId, type);
                        }

                    }
                }).create().show();

    }


}
