/*
 * Shows one order's details. initData reads an order id and a type from the launching intent, and
 * onStart picks one of three fetches by that type. Each fetch passes its result to its own setUi
 * method, which resets the screen, fills in prices, delivery and status texts, and sets the two
 * bottom buttons and their click handlers by order state. Button actions open other screens or
 * call the server, and a confirmed state change reloads through the same type-based choice. A
 * payment result arrives as an event. Server helpers go through a static instance reference that
 * is set in initData and cleared in onDestroy.
 */
package com.dorvoto.ticktown.ui.activity.myorder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.MessageEvent;
import com.dorvoto.ticktown.beans.OrderBen;
import com.dorvoto.ticktown.beans.OrderByStateBean;
import com.dorvoto.ticktown.beans.OrderByStateBean2;
import com.dorvoto.ticktown.beans.OrderByStateBean3;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.network.Response;
import com.dorvoto.ticktown.ui.activity.orderPay.PaySuccess;
import com.dorvoto.ticktown.ui.activity.shop.ShopDetailsActivity;
import com.dorvoto.ticktown.ui.adapter.MyOrderAdapter;
import com.dorvoto.ticktown.utils.GlideUtils;
import com.dorvoto.ticktown.utils.MyPayOrderPop;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OrderDetailsActivity extends BaseActivity {

    /**
     * Points at the running instance from initData until onDestroy; remindSendGood and
     * changeOrderState reach the API and the subscription set through it.
     */
    public static OrderDetailsActivity activity;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_consignee_name)
    TextView tvConsigneeName;
    @BindView(R.id.tv_consignee_phone)
    TextView tvConsigneePhone;
    @BindView(R.id.tv_adderss_details)
    TextView tvAdderssDetails;
    @BindView(R.id.order_details_rv)
    RecyclerView orderDetailsRv;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_creation_time)
    TextView tvOrderCreationTime;
    @BindView(R.id.order_details_type_tv)
    TextView orderDetailsTypeTv;
    @BindView(R.id.order_details_time_tv)
    TextView orderDetailsTimeTv;
    @BindView(R.id.sv_order)
    ScrollView svOrder;
    @BindView(R.id.order_totalprice_tv)
    TextView orderTotalpriceTv;
    @BindView(R.id.order_left_tv)
    TextView orderLeftTv;
    @BindView(R.id.order_right_tv)
    TextView orderRightTv;
    @BindView(R.id.tv_need_to_pay)
    TextView tvNeedToPay;
    @BindView(R.id.ll_order_details_bottom)
    LinearLayout llOrderDetailsBottom;
    @BindView(R.id.ll_need_to_pay)
    LinearLayout llNeedToPay;
    @BindView(R.id.rl_order_user)
    RelativeLayout rlOrderUser;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_distribution_type)
    TextView tvDistributionType;
    @BindView(R.id.order_ticket_tv)
    TextView tvOrderTicket;
    @BindView(R.id.order_freighttype_tv)
    TextView orderFreighttypeTv;
    @BindView(R.id.order_freightprice_tv)
    TextView orderFreightpriceTv;
    @BindView(R.id.tv_need_to_pay_type)
    TextView tvNeedToPayType;
    @BindView(R.id.ll_is_pay)
    LinearLayout llIsPay;
    @BindView(R.id.ll_shop_name)
    LinearLayout llShopName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.ll_psfs)
    LinearLayout llPsfs;
    @BindView(R.id.ll_yf)
    LinearLayout llYf;
    /**
     * Sent to whichever detail request the type selects, and reused as the id extra by the
     * after-sale buttons and the payment-success screen.
     */
    private String orderId;
    private MyOrderAdapter myOrderAdapter;
    /**
     * Set by setUi and setUi1 from the fetched data and forwarded to the payment-success screen;
     * setUi2 leaves it unchanged.
     */
    private String orderNum;
    /**
     * Chooses the fetch and the layout. A value of 1 goes through selOrderDetail2 and setUi1, and
     * 4 through selAfterSaleDetail and setUi2. Any other value, including the default 0 when the
     * intent carries none, goes through selOrderDetail and setUi.
     */
    private int type = 0;

    @Override
    public void initData() {
        activity = this;
        tvTopTitle.setText("订单详情");
        orderId = getIntent().getStringExtra("orderId");
        type = getIntent().getIntExtra("type", 0);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        myOrderAdapter = new MyOrderAdapter(this);
        myOrderAdapter.setKey(1);
        orderDetailsRv.setLayoutManager(manager);
        orderDetailsRv.setAdapter(myOrderAdapter);
        // Scrolling is handled by the enclosing svOrder rather than by the list itself, so the
        // list just lays out its rows inside the page.
        orderDetailsRv.setNestedScrollingEnabled(false);
        svOrder.smoothScrollTo(0, 0);
        // Row clicks are accepted and ignored; the shop name and the bottom buttons carry this
        // screen's actions.
        myOrderAdapter.setOnItemClickListener(new RVBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so the details are fetched again whenever the
        // user returns from a screen opened here, such as payment or review, and show the current
        // state.
        if (type == 1) {
            selOrderDetail2();
        } else if (type == 4) {
            selAfterSaleDetail();
        } else {
            selOrderDetail();
        }
    }

    private void selOrderDetail() {
        // The progress dialog is dismissed only inside the success callback, after setUi has run.
        showProgressDialog();
        Subscription subscription = apiWrapper.selOrderDetail(orderId)
                .subscribe(newSubscriber(new Action1<OrderByStateBean.DataBean>() {
                    @Override
                    public void call(OrderByStateBean.DataBean dataBean) {
                        setUi(dataBean);
                        dismissProgressDialog();
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    private void selOrderDetail2() {
        showProgressDialog();
        Subscription subscription = apiWrapper.selOrderDetail2(orderId)
                .subscribe(newSubscriber(new Action1<OrderByStateBean2.DataBean>() {
                    @Override
                    public void call(OrderByStateBean2.DataBean dataBean) {
                        setUi1(dataBean);
                        dismissProgressDialog();
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    private void selAfterSaleDetail() {
        showProgressDialog();
        Subscription subscription = apiWrapper.selAfterSaleDetail(orderId)
                .subscribe(newSubscriber(new Action1<OrderByStateBean3.DataBean>() {
                    @Override
                    public void call(OrderByStateBean3.DataBean dataBean) {
                        setUi2(dataBean);
                        dismissProgressDialog();
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * Public and routed through the static instance instead of this. The toast shows a fixed
     * confirmation, or the server's message when success is false.
     */
    public void remindSendGood(String orderId) {
        Subscription subscription = activity.apiWrapper.remindSendGood(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity.newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response res) {
                        if (res.success) {
                            ToastUtil.showShortToast(activity, "已提醒卖家发货");
                        } else {
                            ToastUtil.showShortToast(activity, res.getMessage());
                        }
                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }

    /**
     * The positive button acts only for type 4 or 5, which it passes on as the new state.
     * Confirming receipt passes 4 and cancelling passes 5, matching the states setUi shows as
     * completed and cancelled. Any other type just closes the dialog.
     */
    private void showDialog(String title, String message, String orderId, int type) {
        new AlertDialog.Builder(this).setTitle(title)
                .setMessage(message)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (type == 4 || type == 5) {
                            changeOrderState(orderId, type);
                        }

                    }
                }).create()
                .show();
    }

    private void changeOrderState(String orderId, int state) {
        activity.showProgressDialog();
        // The state is sent as text, so 5 becomes "5".
        Subscription subscription = activity.apiWrapper.changeOrderState(orderId,
                state + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity.newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response res) {
                        if (res.isSuccess()) {
                            // The reload uses the activity's type field, not the state just sent,
                            // so the same request and setUi method that built the screen rebuild
                            // it. On failure the screen stays as it was and shows the server
                            // message.
                            if (type == 1) {
                                selOrderDetail2();
                            } else if (type == 4) {
                                selAfterSaleDetail();
                            } else {
                                selOrderDetail();
                            }
                        } else {
                            ToastUtil.showShortToast(activity, res.getMessage());
                        }
                        activity.dismissProgressDialog();
                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events without an origin are ignored. Only the origin PaymentOrderDetails is handled,
        // and its boolean flag chooses between opening the payment-success screen and showing a
        // toast.
        String originClass = event.getOriginClass();
        if (TextUtils.isEmpty(originClass)) {
            return;
        }
        switch (originClass) {
            case "PaymentOrderDetails":
                if (event.isBooleanFlag()) {
                    Intent intent = new Intent(mContext, PaySuccess.class);
                    // orderNum comes from the last setUi or setUi1 call, so it is filled only once
                    // the details have loaded.
                    intent.putExtra("orderId", orderId + "");
                    intent.putExtra("orderNum", orderNum);
                    startActivity(intent);
                } else {
                    ToastUtil.showShortToast(mContext, "支付未完成");
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public boolean haveEventBus() {
        return true;
    }

    @OnClick({R.id.order_left_tv, R.id.img_top_back})
    public void onViewClicked(View view) {
        // Only the back button is handled here. The binder also routes order_left_tv to this
        // method, but setUi and setUi1 replace that listener with their own, so those clicks are
        // handled there.
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the static field does not keep the finished screen reachable.
        activity = null;
    }

    private void setUi(final OrderByStateBean.DataBean dataBean) {

        // Every button and optional row starts hidden because this runs again on each reload. The
        // state switch below then shows only what the current state needs, so a row left visible
        // by a previous state cannot linger.
        orderLeftTv.setVisibility(View.GONE);
        orderRightTv.setVisibility(View.GONE);
        llIsPay.setVisibility(View.GONE);
        orderDetailsTimeTv.setVisibility(View.GONE);
        llOrderDetailsBottom.setVisibility(View.GONE);


        // The goods are copied into a new list before they go to the adapter. The shop name comes
        // from the first item; with no goods, the previous text stays.
        List list = new ArrayList<>();
        list.addAll(dataBean.getGoods());
        if (dataBean.getGoods().size() > 0) {
            tvShopName.setText(dataBean.getGoods().get(0).getShop_name());
        }

        tvShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, ShopDetailsActivity.class)
                        .putExtra("type", "RUZHU").putExtra("id", dataBean.getShopId() + ""));
            }
        });
        // Consignee details are shown only for delivery types 1 and 2; the delivery branch below
        // treats every other type as self pickup.
        if (dataBean.getType() == 1 || dataBean.getType() == 2) {
            rlOrderUser.setVisibility(View.VISIBLE);
        } else {
            rlOrderUser.setVisibility(View.GONE);
        }

        orderNum = dataBean.getOrderNum();
        myOrderAdapter.setAllList(list);
        tvConsigneeName.setText(dataBean.getClientName());
        tvConsigneePhone.setText(dataBean.getClientPhone());
        tvAdderssDetails.setText(dataBean.getAddress());
        tvOrderNumber.setText(dataBean.getOrderNum());
        tvOrderCreationTime.setText(dataBean.getCreateTime());
        // The displayed goods total excludes the express fee, so a total of 30 with a fee of 5
        // shows ¥25. The fee is subtracted for every type, even those whose freight row shows 0.
        BigDecimal totalPrice = new BigDecimal(dataBean.getTotalPrice());
        BigDecimal expressFee = new BigDecimal(dataBean.getExpressFee());
        orderTotalpriceTv.setText("¥" + (totalPrice.subtract(expressFee)));

        tvNeedToPay.setText("¥" + dataBean.getActualPayment());
        // With no ticket value the discount row shows -¥0.00 instead of an empty amount.
        if (GlideUtils.stringIsNull(dataBean.getTicketValue())) {
            tvOrderTicket.setText("-¥0.00");
        } else {
            tvOrderTicket.setText("-¥" + dataBean.getTicketValue());
        }
        tvPayTime.setText(dataBean.getPaymentTime());

        // Only type 1 shows the real fee; every other type shows a freight of 0, whatever the fee
        // field holds.
        if (dataBean.getType() == 1) {
            tvDistributionType.setText("快递配送");
            orderFreightpriceTv.setText("¥" + dataBean.getExpressFee());
            orderFreighttypeTv.setText("运费（快递）：");
        } else if (dataBean.getType() == 2) {
            tvDistributionType.setText("本地配送");
            orderFreighttypeTv.setText("运费（本地配送）：");
            orderFreightpriceTv.setText("¥" + "0");
        } else {
            tvDistributionType.setText("自取");
            orderFreighttypeTv.setText("运费（自取）：");
            orderFreightpriceTv.setText("¥" + "0");
        }
        // tvState starts hidden and is shown only for state 3 orders that are not type 3.
        tvState.setVisibility(View.GONE);
        // States map to the bottom buttons as follows. State 1 shows cancel and pay, 2 a reminder,
        // 3 confirm receipt plus logistics for type 1 orders, 4 review plus after-sale, and 6
        // after-sale only. States 5, 7, 8 and any unknown state keep the bottom bar hidden.
        switch (dataBean.getState()) {
            case 1:
                llOrderDetailsBottom.setVisibility(View.VISIBLE);
                orderDetailsTypeTv.setText("等待买家付款");
                orderDetailsTimeTv.setVisibility(View.VISIBLE);
                orderLeftTv.setVisibility(View.VISIBLE);
                orderRightTv.setVisibility(View.VISIBLE);
                orderLeftTv.setText("取消订单");
                orderRightTv.setText("付款");
                tvNeedToPayType.setText("应付款：");
                break;
            case 2:
                orderDetailsTypeTv.setText("等待卖家发货");
                llIsPay.setVisibility(View.VISIBLE);
                tvNeedToPayType.setText("实付款：");
                llOrderDetailsBottom.setVisibility(View.VISIBLE);
                orderRightTv.setVisibility(View.VISIBLE);
                orderRightTv.setText("提醒发货");
                break;
            case 3:
                llOrderDetailsBottom.setVisibility(View.VISIBLE);
                tvNeedToPayType.setText("实付款：");
                if (dataBean.getType() == 1 || dataBean.getType() == 2) {
                    orderDetailsTypeTv.setText("卖家已发货");
                } else {
                    orderDetailsTypeTv.setText("自取");
                }

                llIsPay.setVisibility(View.VISIBLE);
                orderRightTv.setVisibility(View.VISIBLE);
                if (dataBean.getType() == 1) {
                    orderLeftTv.setVisibility(View.VISIBLE);
                    orderLeftTv.setText("查看物流");
                }
                orderRightTv.setText("确认收货");
                if (dataBean.getType() != 3) {
                    tvState.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                llOrderDetailsBottom.setVisibility(View.VISIBLE);
                tvNeedToPayType.setText("实付款:");
                orderDetailsTypeTv.setText("交易成功");
                llIsPay.setVisibility(View.VISIBLE);
                orderRightTv.setVisibility(View.VISIBLE);
                orderRightTv.setText("评价");
                orderLeftTv.setVisibility(View.VISIBLE);
                orderLeftTv.setText("申请售后");
                break;
            case 5:
                tvNeedToPayType.setText("应付款：");
                orderDetailsTypeTv.setText("订单已取消");
                break;
            case 6:
                tvNeedToPayType.setText("实付款：");
                orderDetailsTypeTv.setText("交易成功");
                llIsPay.setVisibility(View.VISIBLE);
                llOrderDetailsBottom.setVisibility(View.VISIBLE);
                orderLeftTv.setVisibility(View.VISIBLE);
                orderLeftTv.setText("申请售后");
                break;
            case 7:
                tvNeedToPayType.setText("应付款：");
                llIsPay.setVisibility(View.VISIBLE);
                orderDetailsTypeTv.setText("售后");
                break;
            case 8:
            default:
                tvNeedToPayType.setText("应付款：");
                orderDetailsTypeTv.setText("其他");
                break;
        }

        // The listener reads the state at click time and handles only states in which this button
        // was made visible. Case 3 is reachable only for type 1, the only type that shows this
        // button in that state.
        orderLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (dataBean.getState()) {
                    case 1:
                        // Passing 5 makes showDialog request cancellation when the user confirms.
                        showDialog("订单取消", "是否取消该订单?", dataBean.getId() + "", 5);
                        break;
                    case 3:
                        Intent intent = new Intent(OrderDetailsActivity.this, ExpressActivity.class);
                        intent.putExtra("id", dataBean.getId() + "");
                        intent.putExtra("expressName", dataBean.getExpressName());
                        intent.putExtra("expressNum", dataBean.getExpressNum());
                        // No "tyep": this is an order's own parcel (getExpress), as in the order list.
                        startActivity(intent);
                        break;

                    case 4:
                    case 6:
                        // States 4 and 6 share the after-sale screen, keyed by the order id.
                        intent = new Intent(activity, ApplyAfterSaleActivity.class);
                        intent.putExtra("orderId", dataBean.getId() + "");
                        activity.startActivity(intent);
                        break;
                }
            }
        });

        orderRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (dataBean.getState()) {

                    case 2:
                        // Sends the reminder right away, with no confirmation dialog.
                        remindSendGood(dataBean.getId() + "");
                        break;
                    case 3:
                        // Passing 4 makes showDialog mark the order received on confirmation,
                        // after which the order is fetched again.
                        showDialog("确认收货", "确认已经收到货物？", dataBean.getId() + "", 4);
                        break;
                    case 4:
                        Intent intent = new Intent(OrderDetailsActivity.this, OrdereValuationActivity.class);
                        intent.putExtra("id", dataBean.getId() + "");
                        startActivity(intent);
                        break;
                    case 1:
                        // A new popup is created on each click, anchored to the pay button and
                        // given the order id and number.
                        new MyPayOrderPop(OrderDetailsActivity.this)
                                .setPopWindow(orderRightTv, dataBean.getId() + "", dataBean.getOrderNum());
                        break;
                }
            }
        });
    }

    /**
     * Builds the screen for a combined order whose data holds an outer order and a list of
     * sub-orders.
     */
    public void setUi1(final OrderByStateBean2.DataBean dataBean) {
        llShopName.setVisibility(View.GONE);

        orderLeftTv.setVisibility(View.GONE);
        orderRightTv.setVisibility(View.GONE);
        llIsPay.setVisibility(View.GONE);
        orderDetailsTimeTv.setVisibility(View.GONE);
        llOrderDetailsBottom.setVisibility(View.GONE);
        // Rows alternate between a header object for each sub-order and that sub-order's goods.
        // For example, two sub-orders with two goods and one good give five rows: header, good,
        // good, header, good. Each header carries state 8 and type1 2, together with the
        // sub-order's shop and ids.
        List list = new ArrayList<>();
        for (OrderByStateBean2.DataBean.OrderListBean dataBean1 : dataBean.getOrderList()) {
            OrderBen.OrderTopBen orderTopBen = new OrderBen.OrderTopBen();
            orderTopBen.setShop_name(dataBean1.getExtraShopName());
            orderTopBen.setShopId("" + dataBean1.getShopId());
            orderTopBen.setType1(2);
            orderTopBen.setState(8);
            orderTopBen.setOrderId(dataBean1.getId() + "");
            orderTopBen.setOrderType(dataBean1.getType());
            list.add(orderTopBen);
            list.addAll(dataBean1.getGoods());
        }

        // Consignee, price and state fields come from the outer order, not from the sub-orders.
        final OrderByStateBean2.DataBean.OrderBean orderben = dataBean.getOrder();
        if (orderben.getType() == 1 || orderben.getType() == 2) {
            rlOrderUser.setVisibility(View.VISIBLE);
        } else {
            rlOrderUser.setVisibility(View.GONE);
        }
        orderNum = orderben.getOrderNum();
        myOrderAdapter.setAllList(list);
        tvConsigneeName.setText(orderben.getClientName());
        tvConsigneePhone.setText(orderben.getClientPhone());
        tvAdderssDetails.setText(orderben.getAddress());
        tvOrderNumber.setText(orderben.getOrderNum());
        tvOrderCreationTime.setText(orderben.getCreateTime());
        BigDecimal totalPrice = new BigDecimal(orderben.getTotalPrice());
        BigDecimal expressFee = new BigDecimal(orderben.getExpressFee());
        orderTotalpriceTv.setText("¥" + (totalPrice.subtract(expressFee)));

        if (orderben.getType() == 1) {
            tvDistributionType.setText("快递配送");
            orderFreightpriceTv.setText("¥" + orderben.getExpressFee());
            orderFreighttypeTv.setText("运费（快递）：");
        } else if (orderben.getType() == 2) {
            tvDistributionType.setText("本地配送");
            orderFreighttypeTv.setText("运费（本地配送）：");
            // Freight for types other than 1 shows 0.00 here, while setUi shows 0.
            orderFreightpriceTv.setText("¥" + "0.00");
        } else {
            tvDistributionType.setText("自取");
            orderFreighttypeTv.setText("运费（自取）：");
            orderFreightpriceTv.setText("¥" + "0.00");
        }

        if (GlideUtils.stringIsNull(orderben.getTicketValue())) {
            tvOrderTicket.setText("-¥0.00");
        } else {
            tvOrderTicket.setText("-¥" + orderben.getTicketValue());
        }
        tvNeedToPay.setText("¥" + orderben.getActualPayment());
        tvPayTime.setText(orderben.getPaymentTime());
        // Only state 1 gets buttons, cancel and pay. State 5 is shown as cancelled, and every
        // other state is treated as paid, with the payment row visible.
        switch (orderben.getState()) {
            case 1:
                llOrderDetailsBottom.setVisibility(View.VISIBLE);
                orderDetailsTypeTv.setText("等待买家付款");
                orderDetailsTimeTv.setVisibility(View.VISIBLE);
                orderLeftTv.setVisibility(View.VISIBLE);
                orderRightTv.setVisibility(View.VISIBLE);
                orderLeftTv.setText("取消订单");
                orderRightTv.setText("付款");
                tvNeedToPayType.setText("应付款：");
                break;
            case 5:
                orderDetailsTypeTv.setText("交易取消");
                break;
            default:
                llIsPay.setVisibility(View.VISIBLE);
                orderDetailsTypeTv.setText("已支付");
                break;
        }

        // Always offers to cancel the outer order, since state 1 is the only state that shows this
        // button.
        orderLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("订单取消", "是否取消该订单?", orderben.getId() + "", 5);

            }
        });

        orderRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MyPayOrderPop(OrderDetailsActivity.this)
                        .setPopWindow(orderRightTv, orderben.getId() + "", orderben.getOrderNum());
            }
        });
    }

    public void setUi2(final OrderByStateBean3.DataBean dataBean) {
        // After-sale data fills neither the shop, consignee, delivery nor freight rows, so all of
        // these are hidden along with the buttons.
        llShopName.setVisibility(View.GONE);

        orderLeftTv.setVisibility(View.GONE);
        orderRightTv.setVisibility(View.GONE);
        llIsPay.setVisibility(View.GONE);
        orderDetailsTimeTv.setVisibility(View.GONE);
        llOrderDetailsBottom.setVisibility(View.GONE);
        rlOrderUser.setVisibility(View.GONE);
        llPsfs.setVisibility(View.GONE);
        llYf.setVisibility(View.GONE);
        // Return type 2 is shown as an exchange, and every other value as a return.
        if (dataBean.getReturnType() == 2) {
            orderDetailsTypeTv.setText("换货");
        } else {
            orderDetailsTypeTv.setText("退货");
        }
        tvNeedToPayType.setText("退换金额：");
        myOrderAdapter.setAllList(dataBean.getGoods());
        tvOrderNumber.setText(dataBean.getOrderNum());
        tvOrderCreationTime.setText(dataBean.getCreateTime());
        // Unlike the two order views, the total is shown as it is, with no express fee subtracted.
        BigDecimal totalPrice = new BigDecimal(dataBean.getTotalPrice());
        orderTotalpriceTv.setText("¥" + (totalPrice));
        if (GlideUtils.stringIsNull(dataBean.getTicketValue())) {
            tvOrderTicket.setText("-¥0.00");
        } else {
            tvOrderTicket.setText("-¥" + dataBean.getTicketValue());
        }
        tvNeedToPay.setText("¥" + dataBean.getActualPayment());

        // States 2 and 6 offer the reason screen, 3 offers adding logistics, and 4 offers tracking
        // only for return type 2. Every other state keeps the bottom bar hidden.
        if (dataBean.getState() == 2 || dataBean.getState() == 6) {
            llOrderDetailsBottom.setVisibility(View.VISIBLE);
            orderRightTv.setVisibility(View.VISIBLE);
            orderRightTv.setText("查看原因");
        } else if (dataBean.getState() == 3) {
            llOrderDetailsBottom.setVisibility(View.VISIBLE);
            orderRightTv.setVisibility(View.VISIBLE);
            orderRightTv.setText("添加物流");
        } else if (dataBean.getState() == 4) {
            if (dataBean.getReturnType() == 2) {
                llOrderDetailsBottom.setVisibility(View.VISIBLE);
                orderRightTv.setVisibility(View.VISIBLE);
                orderRightTv.setText("查看物流");
            }
        }

        orderRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These tests mirror the visibility conditions above, so each branch runs only
                // when its button was shown. The logistics screens get the activity's orderId, not
                // an id from the fetched data. The exchange tracking passes the seller's express
                // name and number, with the flag 1 under "tyep".
                if (dataBean.getState() == 2 || dataBean.getState() == 6) {
                    Intent intent = new Intent(activity, AfterSaleStateActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("applicationFailureReason", dataBean.getApplicationFailureReason());
                    activity.startActivity(intent);
                }else if (dataBean.getState() == 3) {
                    Intent intent = new Intent(activity, AfterSaleLogisticsActivity.class);
                    intent.putExtra("id", orderId);
                    activity.startActivity(intent);
                }else if (dataBean.getState() == 4 && dataBean.getReturnType() == 2) {
                    Intent intent = new Intent(activity, ExpressActivity.class);
                    intent.putExtra("id", orderId);
                    intent.putExtra("tyep", 1);
                    intent.putExtra("expressName", dataBean.getSellerExpressName());
                    intent.putExtra("expressNum", dataBean.getSellerExpressNum());
                    activity.startActivity(intent);
                }

            }
        });
    }
}
