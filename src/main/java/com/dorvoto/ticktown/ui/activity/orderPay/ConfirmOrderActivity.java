/*
 * Drives the order confirmation screen. It loads either one item bought from a details page (when
 * the isDetails extra is present) or a set of cart goods, then lists them per shop with a footer
 * for choosing delivery and coupon. It keeps the total label in step with the shared fields type,
 * money, couponsId and the loaded prices through setTotal. The pay button creates the order on the
 * server and opens a payment popup. Choosing Alipay or WeChat requests payment parameters for
 * orderId and hands them to PaymentPresenter. The outcome arrives through the PaymentContract.View
 * callbacks or a "Payment" MessageEvent. Once isCreat is true, leaving the screen opens
 * MyOrderActivity.
 */
package com.dorvoto.ticktown.ui.activity.orderPay;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.AddressListBean;
import com.dorvoto.ticktown.beans.ByGoods;
import com.dorvoto.ticktown.beans.ConfirmHeadBean;
import com.dorvoto.ticktown.beans.ConfirmOrderBean;
import com.dorvoto.ticktown.beans.CreatOrderBean;
import com.dorvoto.ticktown.beans.MessageEvent;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.network.ApiWrapper;
import com.dorvoto.ticktown.pay.PaymentContract;
import com.dorvoto.ticktown.pay.PaymentParameterBean;
import com.dorvoto.ticktown.pay.PaymentPresenter;
import com.dorvoto.ticktown.pay.PaymentResultInfoBean;
import com.dorvoto.ticktown.ui.activity.address.ChooseAddressActivity;
import com.dorvoto.ticktown.ui.activity.coupons.MyCouponsActivity;
import com.dorvoto.ticktown.ui.activity.myorder.DistributionRuleActivity;
import com.dorvoto.ticktown.ui.activity.myorder.MyOrderActivity;
import com.dorvoto.ticktown.ui.activity.shop.CarActivity;
import com.dorvoto.ticktown.ui.adapter.ConfirmOrderAdapter;
import com.dorvoto.ticktown.utils.NavigationBarUils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ConfirmOrderActivity extends BaseActivity implements View.OnClickListener, PaymentContract.View {
    /**
     * These view fields, through addressRl, are filled by ConfirmOrderActivity$$ViewBinder and
     * nulled again by its unbind.
     */
    View statusBar;
    ImageView imgTopBack;
    TextView tvTopTitle;
    TextView tvTopRight;
    ImageView ivTopRight;
    View lineView;
    RelativeLayout bgTitle;
    LinearLayout llTitle;
    RecyclerView confirmOrderRv;
    View grayLayout;
    RelativeLayout addressRl;
    TextView confirmOrderTotalTv;
    TextView consigneeNameTv;
    TextView conigneePhoneTv;
    TextView conigneeAddressTv;
    TextView chooseAddressTv;

    /**
     * 确认订单适配器
     */
    private ConfirmOrderAdapter confirmOrderAdapter;

    private LinearLayoutManager linearLayoutManager;

    /**
     * 悬浮视图
     */
    private View view, popWindowView, footView, distributionView, preferentialView;

    private PopupWindow confirmPopWindow, distributionPW, preferentialPW;

    private RelativeLayout aliPayRL, weixinRL, disributionRL, preferentialRL;

    private ImageView preferentialCancelIV, distributionCancelIV, payOrderCancelIV;

    private TextView preferentialTypeTV, distributionTV, logisticsPriceTV;

    private CheckBox inviteCB, localCB, logisticsCB;

    /**
     * 是否弹出弹窗
     */
    private boolean isPopWindowShowing = false;

    /**
     * 个人Id
     */
    private String clientId;

    /**
     * 商品所传id
     */
    private String dataId;

    /**
     * 数据
     */
    private ArrayList allData;

    /**
     * 是否创建订单成功
     */
    private boolean isCreat = false;

    /**
     * 订单ID
     */
    private int orderId;

    /**
     * 订单NO
     */
    private String orderNum;

    /**
     * 订单所包含店铺个数
     */
    private int order_shop_num;

    /**
     * 导航栏尺寸
     */
    private Point navigationBarSize;

    /**
     * total_count is set only by goodsInfo. It is the quantity that multiplies the unit price on
     * the details path.
     */
    private int total_count;

    /**
     * count is the quantity string from the intent. It is sent with buy-now and passed to the
     * coupon page.
     */
    private String count;

    /**
     * 配送方式,默认自取
     */
    private int type = 3;

    /**
     * max_price comes from the first shop in byGoods and is the base amount of the cart-path
     * total.
     */
    private String max_price;

    /**
     * total_fee comes from the first shop in byGoods and is shown and added as the logistics fee
     * on the cart path.
     */
    private String total_fee;

    /**
     * id is the address id and stays null until an address is chosen or loaded. money is the
     * coupon amount. total_price is the unit price on the details path, and express_fee is that
     * path's logistics fee.
     */
    private String id, name, phone, address, couponsId, money, isDetails, total_price, express_fee;

    private boolean isSelector;

    private CreatOrderBean.DataBean.OrderBean order;

    private List<CreatOrderBean.DataBean.ShopsBean> shops;

    /**
     * goods holds the first shop's goods from byGoods, which getInvite scans for the pickup-only
     * flag.
     */
    private List<ByGoods.DataBean.GoodsBean> goods;

    /**
     * onlyLimitOneself is "1" when the goods can only be picked up. setDistributionPW then refuses
     * to open the delivery choice.
     */
    private String onlyLimitOneself;

    private PaymentPresenter paymentPresenter;

    /**
     * orderSubscription is kept so the pay button can ignore taps while a create or buy-now
     * request is still subscribed.
     */
    private Subscription orderSubscription;


    @Override
    public int getLayoutId() {
        // The returned id is the real layout. The extra inflation only supplies the popup anchor
        // held in view.
        view = LayoutInflater.from(this).inflate(R.layout.activity_confirm_order, null);
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initData() {
        paymentPresenter = new PaymentPresenter(this, mContext);
        selClientAddress();
        clientId = SpUtil.getInstance(this).getSpString("UserId", "");
        dataId = getIntent().getStringExtra("dataId");
        isDetails = getIntent().getStringExtra("isDetails");
        count = getIntent().getStringExtra("count");

        //详情下单
        addressRl.setVisibility(View.GONE);
        // The isDetails extra chooses the single-item load (goodsInfo) over the cart load
        // (byGoods). The same test later picks buyNow over creatOrder.
        if (isDetails != null) {
            goodsInfo();
        } else {
            byGoods();
        }

        tvTopTitle.setText("确认订单");
        // The footer holds the delivery and coupon rows. Their clicks go to onClick, not
        // onViewClicked.
        footView = LayoutInflater.from(this).inflate(R.layout.confirm_order_foot_item, null);
        disributionRL = footView.findViewById(R.id.distribution_rl);
        distributionTV = footView.findViewById(R.id.distribution_type_tv);
        disributionRL.setOnClickListener(this);
        preferentialRL = footView.findViewById(R.id.preferential_rl);
        preferentialTypeTV = footView.findViewById(R.id.preferential_type_tv);
        preferentialRL.setOnClickListener(this);
        confirmOrderAdapter = new ConfirmOrderAdapter(this);
        confirmOrderAdapter.setFoootView(footView);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;  //禁止列表自身滚动
            }
        };
        confirmOrderRv.setLayoutManager(linearLayoutManager);
        confirmOrderRv.setAdapter(confirmOrderAdapter);
    }

    @Override
    public boolean haveEventBus() {
        return true;
    }

    /**
     * Only events whose origin is "Payment" are handled. A true flag opens PaySuccess with the
     * same extras as paymentResultCallback and closes this screen, while false only shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String originClass = event.getOriginClass();
        if (TextUtils.isEmpty(originClass)) {
            return;
        }
        switch (originClass) {
            case "Payment":
                if (event.isBooleanFlag()) {
                    Intent intent = new Intent(mContext, PaySuccess.class);
                    intent.putExtra("orderId", orderId + "");
                    intent.putExtra("orderNum", orderNum);
                    intent.putExtra("order_shop_num", order_shop_num);
                    startActivity(intent);
                    ConfirmOrderActivity.this.finish();
                } else {
                    ToastUtil.showShortToast(mContext, "支付未完成");
                }
                break;
        }
    }

    /**
     * This method is reached through the view binder's listeners for the back arrow, address row,
     * gray mask and pay button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                if (isCreat) {
                    startActivity(new Intent(ConfirmOrderActivity.this, MyOrderActivity.class).putExtra("cardId", "1"));
                    ConfirmOrderActivity.this.finish();
                } else {
                    // Before an order exists, back returns result code 2 to the caller and closes
                    // the screen.
                    setResult(2, new Intent(ConfirmOrderActivity.this, CarActivity.class));
                    ConfirmOrderActivity.this.finish();
                }
                break;
            case R.id.address_rl:
                startActivityForResult(new Intent(ConfirmOrderActivity.this, ChooseAddressActivity.class).putExtra("addressType", 1), 1);
                break;
            // Tapping the mask dismisses every popup that has been built. Each popup's dismiss
            // listener hides the mask again.
            case R.id.gray_layout:
                if (confirmPopWindow != null) {
                    confirmPopWindow.dismiss();
                }
                if (preferentialPW != null) {
                    preferentialPW.dismiss();
                }
                if (distributionPW != null) {
                    distributionPW.dismiss();
                }
                break;
            case R.id.confirm_order_pay_tv:
                // An address is required for every mode except self pickup, so type 1 or 2 with no
                // address id stops here.
                if (type != 3 && id == null) {
                    ToastUtil.showShortToast(ConfirmOrderActivity.this, "请选择收货地址");
                    return;
                }
                if (orderSubscription != null && !orderSubscription.isUnsubscribed()) {
                    return;
                }
                // Both requests send the current type, address id and couponsId. Buy-now also
                // sends the quantity.
                if (isDetails != null) {
                    // buyNow and creatOrder both show the payment popup on success, so a tap
                    // while a request is still pending is ignored.
                    buyNow(id);
                } else {
                    creatOrder(id);
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.alipay_rl:
                // The order id is sent as text. This popup is opened only by a successful create,
                // which sets orderId first.
                appPay("alipay", "" + orderId);
                break;
            case R.id.weixin_rl:
                // The WeChat install check runs before asking the server for parameters, so a
                // device without the client makes no request.
                if (UMShareAPI.get(mContext).isInstall(ConfirmOrderActivity.this, SHARE_MEDIA.WEIXIN)) {
                    appPay("wxpay", "" + orderId);
                } else {
                    ToastUtil.showShortToast(mContext, "您没有安装微信客户端!");
                }
                break;
            case R.id.distribution_cancel_iv:
                distributionPW.dismiss();
                // The distribution and coupon cancel buttons follow the same rule as the back
                // arrow: after an order exists, the screen moves on to the order list.
                if (isCreat) {
                    startActivity(new Intent(ConfirmOrderActivity.this, MyOrderActivity.class).putExtra("cardId", "1"));
                    ConfirmOrderActivity.this.finish();
                }
                break;
            case R.id.preferential_cancel_iv:
                preferentialPW.dismiss();
                if (isCreat) {
                    startActivity(new Intent(ConfirmOrderActivity.this, MyOrderActivity.class).putExtra("cardId", "1"));
                    ConfirmOrderActivity.this.finish();
                }
                break;
            case R.id.pay_order_cancel_iv:
                // The popup's dismiss listener opens MyOrderActivity.
                confirmPopWindow.dismiss();
                break;
            case R.id.distribution_rl:
                setDistributionPW();
                break;
            case R.id.preferential_rl:
                // The coupon page is told which path is active. Type 1 sends the cart's dataId as
                // goodsCatIds, and type 2 sends the goods id and count. Its answer comes back in
                // onActivityResult with request code 3.
                Intent preIntent = new Intent(ConfirmOrderActivity.this, MyCouponsActivity.class);
                if (isDetails == null) {
                    preIntent.putExtra("type", 1);
                    preIntent.putExtra("goodsCatIds", dataId);
                } else {
                    preIntent.putExtra("type", 2);
                    preIntent.putExtra("goodsId", dataId);
                    preIntent.putExtra("count", count);
                }
                if (couponsId == null) {
                    preIntent.putExtra("couponsId", "");
                } else {
                    preIntent.putExtra("couponsId", couponsId);
                }
                startActivityForResult(preIntent, 3);
                break;
            // Self pickup hides the address, resets type to 3 and recomputes the total without any
            // fee.
            case R.id.invite_cb:
                addressRl.setVisibility(View.GONE);
                type = 3;
                setTotal();
                distributionTV.setText("自取");
                distributionPW.dismiss();
                break;
            case R.id.local_cb:
                // Local delivery is not applied here. It takes effect only when
                // DistributionRuleActivity answers with result 3, handled in onActivityResult.
                startActivityForResult(new Intent(ConfirmOrderActivity.this, DistributionRuleActivity.class), 2);
                distributionPW.dismiss();
                break;
            case R.id.logistics_cb:
                addressRl.setVisibility(View.VISIBLE);
                // Loads the default address when none is chosen yet, so the section that just
                // became visible shows data.
                if (id == null) {
                    selClientAddress();
                }
                if (isDetails != null) {
                    // The logistics fee label comes from express_fee on the details path and from
                    // total_fee on the cart path, matching what setTotal adds.
                    distributionTV.setText("物流(¥" + express_fee + ")");
                } else {
                    distributionTV.setText("物流(¥" + total_fee + ")");
                }
                // type is set before setTotal so the fee is included in the recomputed total.
                type = 1;
                setTotal();
                distributionPW.dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * This builds and shows the payment popup. Both callers set isCreat to true before calling it,
     * so dismissing the popup by any route opens MyOrderActivity and closes this screen.
     */
    private void setPopWindow() {
        popWindowView = LayoutInflater.from(this).inflate(R.layout.pay_order_layout, null);
        aliPayRL = popWindowView.findViewById(R.id.alipay_rl);
        weixinRL = popWindowView.findViewById(R.id.weixin_rl);
        aliPayRL.setOnClickListener(this);
        weixinRL.setOnClickListener(this);
        payOrderCancelIV = popWindowView.findViewById(R.id.pay_order_cancel_iv);
        payOrderCancelIV.setOnClickListener(this);

        ScreenAdapterTools.getInstance().loadView(popWindowView);
        confirmPopWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        confirmPopWindow.setContentView(popWindowView);
        confirmPopWindow.setAnimationStyle(R.style.my_popwindow);
        //pop 可以点击外部区域
        confirmPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        confirmPopWindow.setOutsideTouchable(true);
        confirmPopWindow.setClippingEnabled(true);
        navigationBarSize = NavigationBarUils.getNavigationBarSize(this);
        confirmPopWindow.showAtLocation(view, Gravity.BOTTOM, navigationBarSize.x, navigationBarSize.y);
        isPopWindowShowing = true;
        //显示遮罩
        grayLayout.setVisibility(View.VISIBLE);
        //设置pop隐藏监听
        confirmPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                grayLayout.setVisibility(View.GONE);
                confirmPopWindow.dismiss();
                if (isCreat) {
                    startActivity(new Intent(ConfirmOrderActivity.this, MyOrderActivity.class).putExtra("cardId", "1"));
                    ConfirmOrderActivity.this.finish();
                }
            }
        });
    }

    /**
     * 配送方式
     */
    private void setDistributionPW() {
        // Pickup-only goods get a toast instead of the delivery popup, so type stays at 3.
        if (onlyLimitOneself.equals("1")) {
            ToastUtil.showShortToast(this, "该商品仅限自取");
        } else {
            distributionView = LayoutInflater.from(this).inflate(R.layout.distribution_pw_layout, null);
            distributionCancelIV = distributionView.findViewById(R.id.distribution_cancel_iv);
            inviteCB = distributionView.findViewById(R.id.invite_cb);
            localCB = distributionView.findViewById(R.id.local_cb);
            logisticsCB = distributionView.findViewById(R.id.logistics_cb);
            logisticsPriceTV = distributionView.findViewById(R.id.logistics_price_tv);

            if (isDetails != null) {
                logisticsPriceTV.setText("物流快递" + express_fee + "元");
            } else {
                logisticsPriceTV.setText("物流快递" + total_fee + "元");
            }
            // The checkbox matching the current type is pre-checked. The boxes are handled as
            // plain clicks in onClick, not as a radio group.
            switch (type) {
                case 1:
                    logisticsCB.setChecked(true);
                    break;
                case 2:
                    localCB.setChecked(true);
                    break;
                case 3:
                    inviteCB.setChecked(true);
                    break;
            }
            inviteCB.setOnClickListener(this);
            localCB.setOnClickListener(this);
            logisticsCB.setOnClickListener(this);
            distributionCancelIV.setOnClickListener(this);
            ScreenAdapterTools.getInstance().loadView(distributionView);
            distributionPW = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            distributionPW.setContentView(distributionView);
            distributionPW.setAnimationStyle(R.style.my_popwindow);
            //pop 可以点击外部区域
            distributionPW.setBackgroundDrawable(new ColorDrawable(0));
            distributionPW.setOutsideTouchable(true);
            // Being focusable lets this popup take key events, so the back key closes it before
            // reaching the activity.
            distributionPW.setFocusable(true);
            distributionPW.setClippingEnabled(true);
            navigationBarSize = NavigationBarUils.getNavigationBarSize(this);
            distributionPW.showAtLocation(view, Gravity.BOTTOM, navigationBarSize.x, navigationBarSize.y);

            //显示遮罩
            grayLayout.setVisibility(View.VISIBLE);
            //设置pop隐藏监听
            distributionPW.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    grayLayout.setVisibility(View.GONE);
                    distributionPW.dismiss();
                }
            });
        }
    }

    /**
     * 优惠券选择
     */
    private void setPreferentialPW() {
        preferentialView = LayoutInflater.from(this).inflate(R.layout.preferential_pw_layout, null);
        ScreenAdapterTools.getInstance().loadView(preferentialView);
        preferentialCancelIV = preferentialView.findViewById(R.id.preferential_cancel_iv);
        preferentialCancelIV.setOnClickListener(this);
        preferentialPW = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        preferentialPW.setContentView(preferentialView);
        preferentialPW.setAnimationStyle(R.style.my_popwindow);
        //pop 可以点击外部区域
        preferentialPW.setBackgroundDrawable(new ColorDrawable(0));
        preferentialPW.setOutsideTouchable(true);
        preferentialPW.setClippingEnabled(true);
        navigationBarSize = NavigationBarUils.getNavigationBarSize(this);
        preferentialPW.showAtLocation(view, Gravity.BOTTOM, navigationBarSize.x, navigationBarSize.y);

        //显示遮罩
        grayLayout.setVisibility(View.VISIBLE);
        //设置pop隐藏监听
        preferentialPW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                grayLayout.setVisibility(View.GONE);
                preferentialPW.dismiss();
            }
        });
        preferentialPW.showAtLocation(view, Gravity.BOTTOM, navigationBarSize.x, navigationBarSize.y);
    }

    /**
     * 创建订单
     */
    private void creatOrder(String addressId) {
        // On success, the order id, order number and shop count are stored for payment and
        // PaySuccess, and then the payment popup opens. Adding the subscription to
        // mCompositeSubscription ties it to the base class's subscription set.
        orderSubscription = apiWrapper.getCreatOrder(dataId, clientId, "" + type, addressId, "1", couponsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<CreatOrderBean.DataBean>() {
                    @Override
                    public void call(CreatOrderBean.DataBean dataBean) {
                        isCreat = true;
                        orderId = dataBean.getOrder().getId();
                        orderNum = dataBean.getOrder().getOrderNum();
                        order_shop_num = dataBean.getShops().size();
                        setPopWindow();
                    }
                }));
        mCompositeSubscription.add(orderSubscription);
    }

    /**
     * 根据商品id获取该店铺商品
     */
    private void byGoods() {
        // The server returns one element per shop. For example, shops with 3 and 1 goods give 5 +
        // 3 = 8 rows: header, goods and summary for each shop.
        Subscription subscription = apiWrapper.getByGoods(dataId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<List<ByGoods.DataBean>>() {
                    @Override
                    public void call(List<ByGoods.DataBean> data) {
                        // The cart-path prices and the label total come from the first shop only.
                        max_price = data.get(0).getMax_price();
                        total_fee = data.get(0).getTotal_fee();
                        allData = new ArrayList();
                        for (int i = 0; i < data.size(); i++) {
                            ConfirmHeadBean confirmHeadBean = new ConfirmHeadBean();
                            confirmHeadBean.setShop_name(data.get(i).getName());
                            allData.add(confirmHeadBean);
                            List<ByGoods.DataBean.GoodsBean> goodsBeans = data.get(i).getGoods();
                            for (int j = 0; j < goodsBeans.size(); j++) {
                                allData.add(goodsBeans.get(j));
                            }
                            ConfirmOrderBean confirmOrderBean = new ConfirmOrderBean();
                            confirmOrderBean.setTotal(data.get(i).getTotal_fee());
                            confirmOrderBean.setCount(data.get(i).getTotal_count());
                            confirmOrderBean.setPrice(data.get(i).getTotal_price());
                            allData.add(confirmOrderBean);
                            // The adapter is handed the same growing list after each shop, so it
                            // ends up with every row once the loop finishes.
                            confirmOrderAdapter.setAllList(allData);
                        }
                        goods = data.get(0).getGoods();
                        // getInvite reads goods, so goods must be assigned first.
                        onlyLimitOneself = getInvite();
                        confirmOrderTotalTv.setText("¥" + max_price + "元");
                    }
                }));
        mCompositeSubscription.add(subscription);
    }


    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void onWXPaySuccess() {
    }

    @Override
    public void onWxPayFailure() {
        ToastUtil.showShortToast(mContext, "支付未成功!");
    }

    /**
     * The Alipay results come back through these callbacks and share paymentResultCallback. The
     * WeChat success callback is empty, and WeChat failure only shows a toast.
     */
    @Override
    public void onAliPaySuccess() {
        paymentResultCallback(true);
    }

    @Override
    public void onAliPayFailure() {
        paymentResultCallback(false);
    }

    /**
     * 处理支付回调结果
     *
     * @param isPaySuccess 支付是否成功
     */
    private void paymentResultCallback(boolean isPaySuccess) {
        if (isPaySuccess) {
            Intent intent = new Intent(mContext, PaySuccess.class);
            intent.putExtra("orderId", orderId + "");
            intent.putExtra("orderNum", orderNum);
            intent.putExtra("order_shop_num", order_shop_num);
            startActivity(intent);
            ConfirmOrderActivity.this.finish();
        } else {
            ToastUtil.showShortToast(mContext, "支付未成功!");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is stopped when the activity is destroyed.
        paymentPresenter.stop();
    }

    /**
     * The type parameter shadows the delivery-mode field. Inside this method it is the payment
     * channel, "alipay" or "wxpay".
     */
    private void appPay(String type, String paramOrderNo) {
        String orderNo = paramOrderNo;
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtil.showShortToast(mContext, "支付参数不全,请重新调用~");
            return;
        }
        ApiWrapper service = new ApiWrapper();

        // The request is queued asynchronously. The server's message, if any, is shown before the
        // status check, so it appears even on failure codes.
        service.tenpay(orderNo, type).enqueue(new retrofit2.Callback<PaymentResultInfoBean>() {
            @Override
            public void onResponse(Call<PaymentResultInfoBean> call, Response<PaymentResultInfoBean> response) {
                if (response != null && response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    ToastUtil.showShortToast(mContext, response.body().getMessage());
                }
                // Only an HTTP 200 response continues on to read payment data.
                if (response == null || response.code() != 200 || !response.isSuccessful()) {
                    return;
                }
                switch (type) {
                    case "alipay"://支付宝
                        PaymentResultInfoBean.DataBean payData = response.body().getData();
                        if (payData == null) {
                            return;
                        }
                        PaymentParameterBean parameterBean = new PaymentParameterBean();
                        // Alipay needs only the signed order string. WeChat needs the seven fields
                        // copied below.
                        parameterBean.setOrderInfo(payData.getOrder_string());
                        paymentPresenter.doAliPay(parameterBean);
                        break;
                    case "wxpay"://微信

                        PaymentResultInfoBean.DataBean wxPayData = response.body().getData();
                        if (wxPayData == null) {
                            return;
                        }
                        PaymentParameterBean wxParameterBean = new PaymentParameterBean();
                        wxParameterBean.setWxAppid(wxPayData.getAppid());
                        wxParameterBean.setPartnerId(wxPayData.getPartnerid());
                        wxParameterBean.setPrepayId(wxPayData.getPrepayid());
                        wxParameterBean.setNonceStr(wxPayData.getNoncestr());
                        wxParameterBean.setTimeStamp(wxPayData.getTimestamp());
                        wxParameterBean.setPackageValue(wxPayData.getPackageX());
                        wxParameterBean.setSign(wxPayData.getSign());
                        paymentPresenter.doWXPay(wxParameterBean);
                        break;
                }
            }

            // A network failure is not reported to the user.
            @Override
            public void onFailure(Call<PaymentResultInfoBean> call, Throwable t) {

            }
        });
    }

    /**
     * 获取商品详情
     */
    private void goodsInfo() {
        // The details-path summary price is unit price × quantity, computed in BigDecimal. For
        // example, "27.00" × 3 gives "81.00", while the label computes 3 × 27.0 as a double and
        // shows ¥81.0元.
        Subscription subscription = apiWrapper.getGooodsInfo(dataId, count, clientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<List<ByGoods.DataBean>>() {
                    @Override
                    public void call(List<ByGoods.DataBean> data) {
                        express_fee = data.get(0).getExpress_fee();
                        allData = new ArrayList();
                        for (int i = 0; i < data.size(); i++) {
                            ConfirmHeadBean confirmHeadBean = new ConfirmHeadBean();
                            confirmHeadBean.setShop_name(data.get(i).getName());
                            allData.add(confirmHeadBean);
                            List<ByGoods.DataBean.GoodsBean> goodsBeans = data.get(i).getGoods();

                            for (int j = 0; j < goodsBeans.size(); j++) {
                                allData.add(goodsBeans.get(j));
                            }
                            ConfirmOrderBean confirmOrderBean = new ConfirmOrderBean();
                            total_price = data.get(i).getTotal_price();
                            total_count = data.get(i).getTotal_count();
                            // Uses express_fee from this response; it is assigned before the loop.
                            confirmOrderBean.setTotal(express_fee);
                            confirmOrderBean.setCount(total_count);
                            confirmOrderBean.setPrice(new BigDecimal(total_price).multiply(new BigDecimal(total_count)) + "");
                            allData.add(confirmOrderBean);
                            confirmOrderAdapter.setAllList(allData);
                        }
                        // The pickup-only flag is taken from the first goods of the first shop.
                        // The cart path uses getInvite, which scans all of the first shop's goods.
                        onlyLimitOneself = data.get(0).getGoods().get(0).getOnly_limit_oneself();
                        // total_price is the unit price; the total is count × price, as in the
                        // delivery handlers.
                        confirmOrderTotalTv.setText("¥" + total_count * Double.parseDouble(total_price) + "元");
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * 立即购买
     *
     * @param addressId 地址ID
     */
    private void buyNow(String addressId) {
        // This request matches creatOrder except that it calls the buy-now endpoint with the
        // quantity count.
        orderSubscription = apiWrapper.getBuyNow(dataId, clientId, "" + type, addressId, "1", count, couponsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<CreatOrderBean.DataBean>() {
                    @Override
                    public void call(CreatOrderBean.DataBean dataBean) {
                        isCreat = true;
                        orderId = dataBean.getOrder().getId();
                        orderNum = dataBean.getOrder().getOrderNum();
                        order_shop_num = dataBean.getShops().size();
                        setPopWindow();
                    }
                }));
        mCompositeSubscription.add(orderSubscription);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1 with result 2 comes from ChooseAddressActivity. The hint row is hidden only
        // when id, name and address are all present.
        if (requestCode == 1 && resultCode == 2) {
            id = data.getStringExtra("id");
            name = data.getStringExtra("name");
            phone = data.getStringExtra("phone");
            address = data.getStringExtra("address");
            if (name != null && id != null && address != null) {
                chooseAddressTv.setVisibility(View.GONE);
            } else {
                chooseAddressTv.setVisibility(View.VISIBLE);
            }
            consigneeNameTv.setText("收货人:" + name);
            conigneePhoneTv.setText(phone);
            conigneeAddressTv.setText("收货地址:" + address);
        }
        // Local delivery confirmed. It adds no fee to the total.
        if (requestCode == 2 && resultCode == 3) {
            isSelector = data.getBooleanExtra("isSelector", false);
            if (isSelector) {
                addressRl.setVisibility(View.VISIBLE);
                if (id == null) {
                    selClientAddress();
                }
                type = 2;
                setTotal();
                distributionTV.setText("本地配送");
            }
        }
        // Request 3 with result 4 comes from the coupon page. The total is recomputed whether a
        // coupon was chosen or cleared.
        if (requestCode == 3 && resultCode == 4) {
            couponsId = data.getStringExtra("couponsId");
            money = data.getStringExtra("money");
            // A missing coupon id or amount clears the discount.
            if (TextUtils.isEmpty(money) || TextUtils.isEmpty(couponsId)) {
                preferentialTypeTV.setText("");
            } else {
                preferentialTypeTV.setText("- " + money);
            }
            setTotal();
        }
    }

    /**
     * Shows the total as the order is created: the goods (count × unit price when bought from the
     * details page), plus the express fee when 物流 (type 1) is chosen, less the chosen coupon. For
     * example, "81.00" + "16.00" - "5" gives ¥92.0元; doubles are printed without rounding.
     */
    private void setTotal() {
        double total = isDetails != null ? total_count * Double.parseDouble(total_price) : Double.parseDouble(max_price);
        if (type == 1) {
            total += Double.parseDouble(isDetails != null ? express_fee : total_fee);
        }
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(couponsId)) {
            total -= Double.parseDouble(money);
        }
        confirmOrderTotalTv.setText("¥" + total + "元");
    }

    /**
     * 查询客户配置收货地址
     */
    private void selClientAddress() {
        // Unlike the other requests, this one sets no schedulers, so it runs and delivers on
        // whatever thread the observable from apiWrapper uses.
        Subscription subscription = apiWrapper.selClientAddress(clientId, null)
                .subscribe(newSubscriber(new Action1<List<AddressListBean.DataBean>>() {
                    @Override
                    public void call(List<AddressListBean.DataBean> data) {
                        // An empty list leaves the current address fields unchanged. Otherwise the
                        // first address is taken as the default, and its area and address are
                        // joined with no separator.
                        if (data.size() > 0) {
                            AddressListBean.DataBean addressListBean = data.get(0);
                            name = addressListBean.getRecipients();
                            phone = addressListBean.getPhone();
                            address = addressListBean.getArea() + addressListBean.getAddress();
                            // Setting id here satisfies the pay button's address check for
                            // delivery modes 1 and 2.
                            id = addressListBean.getId() + "";

                            if (name != null && phone != null && address != null) {
                                chooseAddressTv.setVisibility(View.GONE);
                                consigneeNameTv.setText("收货人:" + name);
                                conigneePhoneTv.setText(phone);
                                conigneeAddressTv.setText("收货地址:" + address);
                            } else {
                                chooseAddressTv.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * This returns "1" as soon as any goods in goods is pickup-only, and "2" otherwise, including
     * when the list is empty. For example, the flags "2", "1", "2" stop the loop at index 1 and
     * give "1".
     */
    private String getInvite() {
        String invite = "2";
        for (int i = 0; i < goods.size(); i++) {
            if (goods.get(i).getOnly_limit_oneself().equals("1")) {
                invite = "1";
                break;
            } else {
                invite = "2";
            }
        }
        return invite;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The system back key follows the same branch as the back arrow in onViewClicked.
        if (isCreat) {
            startActivity(new Intent(ConfirmOrderActivity.this, MyOrderActivity.class).putExtra("cardId", "1"));
            ConfirmOrderActivity.this.finish();
        } else {
            setResult(2, new Intent(ConfirmOrderActivity.this, CarActivity.class));
            ConfirmOrderActivity.this.finish();
        }
    }
}
