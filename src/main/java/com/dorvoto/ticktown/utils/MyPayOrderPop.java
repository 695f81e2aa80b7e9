/*
 * Shows a bottom payment sheet for one order and starts an Alipay or WeChat Pay payment through
 * the server and a PaymentPresenter. setPopWindow must run first: it stores the order id and
 * number that the click handlers and the success screen later read, builds the popup and dims the
 * activity window until it closes. A chosen method calls tenpay on the server, copies the returned
 * signing data into a PaymentParameterBean and hands it to the presenter, which reports back
 * through the PaymentContract.View callbacks here. Alipay results go through
 * paymentResultCallback.
 */
package com.dorvoto.ticktown.utils;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.network.ApiWrapper;
import com.dorvoto.ticktown.pay.PaymentContract;
import com.dorvoto.ticktown.pay.PaymentParameterBean;
import com.dorvoto.ticktown.pay.PaymentPresenter;
import com.dorvoto.ticktown.pay.PaymentResultInfoBean;
import com.dorvoto.ticktown.ui.activity.orderPay.PaySuccess;
import com.dorvoto.ticktown.ui.activity.search.OrderSearchActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPayOrderPop implements PaymentContract.View  {
    /**
     * Created in the constructor with this object as its view, so its results land in the callback
     * methods below.
     */
    private PaymentPresenter paymentPresenter;
    private RelativeLayout aliPayRL, weixinRL;
    private View popWindowView;
    private BaseActivity activity;
    private ImageView payOrderCancelIV;
    private PopupWindow confirmPopWindow;

    /**
     * Set by each setPopWindow call and read when the success screen is opened.
     */
    String orderId, orderNum;
    public MyPayOrderPop(BaseActivity activity){
        this.activity = activity;
        paymentPresenter = new PaymentPresenter(this, activity);
    }
    /**
     * view only anchors showAtLocation; each call inflates a new layout and replaces
     * confirmPopWindow.
     */
    public void setPopWindow(View view, final String orderId, final String orderNum){
        this.orderId = orderId;
        this.orderNum = orderNum;
        popWindowView = LayoutInflater.from(activity).inflate(
                R.layout.pay_order_layout, null);
        weixinRL = (RelativeLayout) popWindowView.findViewById(R.id.weixin_rl);
        aliPayRL = (RelativeLayout) popWindowView.findViewById(R.id.alipay_rl);
        aliPayRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first fires the dismiss listener, restoring full window alpha before
                // the request starts.
                confirmPopWindow.dismiss();
                appPay("alipay", orderId);
            }
        });
        weixinRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat Pay needs the WeChat app; the check uses the Umeng share API, and the
                // sheet closes whether or not it is installed.
                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)){
                    appPay("wxpay", orderId);
                } else {
                    ToastUtil.showShortToast(activity, "您没有安装微信客户端!");
                }
                confirmPopWindow.dismiss();
            }
        });
        payOrderCancelIV = popWindowView.findViewById(R.id.pay_order_cancel_iv);
        payOrderCancelIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmPopWindow.dismiss();
            }
        });
        ScreenAdapterTools.getInstance().loadView(popWindowView);

        confirmPopWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        confirmPopWindow.setContentView(popWindowView);
        confirmPopWindow.setAnimationStyle(R.style.my_popwindow);// 设置动画
        // A transparent background together with outside-touchable and focusable lets a tap
        // outside or the back key close the popup.
        confirmPopWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        confirmPopWindow.setOutsideTouchable(true);
        confirmPopWindow.setClippingEnabled(true);
        confirmPopWindow.setFocusable(true);

        confirmPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);// 在底部显示
        // Half alpha dims the activity behind the sheet; onDismiss sets it back to 1.
        changeWindowAlfa(0.5f);
        confirmPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                changeWindowAlfa(1f);
            }
        });
    }

    /**
     * 更改窗口透明度
     * changeWindowAlfa
     *
     * @param alfa
     */
    void changeWindowAlfa(float alfa) {
        // Changes the alpha of the activity's whole window, not of the popup.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alfa;
        activity.getWindow().setAttributes(params);
    }

    /**
     * 支付
     */
    private void appPay(final String payType, String orderId) {
        // An empty or null id never reaches the server.
        if (TextUtils.isEmpty(orderId)){
            ToastUtil.showShortToast(activity, "支付参数不全,请重新调用~");
            return;
        }
        // enqueue runs the request asynchronously and Retrofit on Android delivers onResponse on
        // the main thread, so the toasts and presenter calls below can touch the UI.
        new ApiWrapper().tenpay(orderId, payType).enqueue(new Callback<PaymentResultInfoBean>() {
            @Override
            public void onResponse(Call<PaymentResultInfoBean> call, final Response<PaymentResultInfoBean > response) {
                // Any server message is toasted, even on a failed response, before the success
                // check below.
                if (response != null && response.body() != null && ! TextUtils.isEmpty( response.body().getMessage())) {
                    ToastUtil.showShortToast(activity, response.body().getMessage());
                }

                // Only an HTTP 200 goes on to payment; other codes stop after the message toast.
                if( response != null  && response.code() == 200 && response.isSuccessful()){
                    // payType is the literal passed by the click handlers, so only "alipay" and
                    // "wxpay" reach a case.
                    switch (payType){
                        case "alipay":
                            PaymentResultInfoBean.DataBean aliDataBean = response.body().getData();
                            // A success response without data ends the flow silently.
                            if (aliDataBean == null) return;
                            PaymentParameterBean aliPayBean = new PaymentParameterBean();
                            // Alipay needs only the signed order string from the server.
                            aliPayBean.setOrderInfo(aliDataBean.getOrder_string());
                            paymentPresenter.doAliPay(aliPayBean);
                            break;
                        case "wxpay":

                            PaymentResultInfoBean.DataBean wxDataBean = response.body().getData();
                            if (wxDataBean == null) return;
                            PaymentParameterBean wxBean = new PaymentParameterBean();
                            // Each WeChat Pay field is copied one-to-one from the server's data;
                            // packageX carries the package value.
                            wxBean.setWxAppid(wxDataBean.getAppid());
                            wxBean.setPartnerId(wxDataBean.getPartnerid());
                            wxBean.setPrepayId(wxDataBean.getPrepayid());
                            wxBean.setNonceStr(wxDataBean.getNoncestr());
                            wxBean.setTimeStamp(wxDataBean.getTimestamp());
                            wxBean.setPackageValue(wxDataBean.getPackageX());
                            wxBean.setSign(wxDataBean.getSign());
                            paymentPresenter.doWXPay(wxBean);
                            break;
                    }

                }

            }

            @Override
            public void onFailure(Call<PaymentResultInfoBean> call, Throwable t) {
            }
        });
    }

    /**
     * Alipay outcomes are routed through paymentResultCallback, while a WeChat failure only shows
     * a toast.
     */
    @Override
    public void onAliPaySuccess() {
        paymentResultCallback(true);
    }

    @Override
    public void onWxPayFailure() {
        ToastUtil.showShortToast(activity, "支付未成功!");
    }

    @Override
    public void onWXPaySuccess() {

    }

    @Override
    public void onAliPayFailure() {
        paymentResultCallback(false);
    }


    /**
     * On success, opens PaySuccess with the stored order id and number; on failure, shows a toast.
     * The order search hands the result to its own callback, which also searches again.
     */
    private void paymentResultCallback(boolean paySuccess) {
        if (activity instanceof OrderSearchActivity) {
            ((OrderSearchActivity) activity).paymentResultCallback(paySuccess);
        } else if(paySuccess) {
            Intent intent = new Intent(activity, PaySuccess.class);
            // Concatenation always passes a String, turning a null id into "null".
            intent.putExtra("orderId","" +orderId);
            intent.putExtra("orderNum",orderNum);
            activity.startActivity(intent);
        } else {
            ToastUtil.showShortToast(activity, "支付未成功!");
        }
    }

    @Override
    public void showProgress() {
        activity.showProgressDialog();
    }

    @Override
    public void dismissProgress() {
        activity.dismissProgressDialog();
        paymentPresenter.stop();
    }
}
