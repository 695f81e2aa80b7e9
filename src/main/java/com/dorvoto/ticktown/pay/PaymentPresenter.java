/*
 * Hands server-issued payment parameters to Alipay or WeChat Pay and reports the outcome to the
 * view. Alipay's blocking payV2 call runs on an io thread, and its result map comes back on the
 * main thread through aliPaySubscription, which stop() can cut off. WeChat Pay builds a PayReq and
 * sends it with this presenter as handler. Its outcome arrives later in onResp, which tells the
 * view and also posts paid or unpaid events to other pages. The Alipay path needs the context to
 * be an Activity, because it is cast to one.
 */
package com.dorvoto.ticktown.pay;

import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.PayTask;
import com.dorvoto.ticktown.beans.MessageEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 支付：把服务端给的支付参数交给支付宝或微信，并把结果告诉页面。
 * 微信的结果另以MessageEvent（"Payment"、"PaymentOrderDetails"、"PaymentOrderSearch"、
 * "PaymentMyOrder"，booleanFlag = 是否已支付）发给等待它的页面。
 */
public class PaymentPresenter implements PaymentContract.Presenter, IWXAPIEventHandler {

    /** 支付宝支付成功的resultStatus */
    private static final String ALI_PAY_SUCCESS = "9000";

    private final PaymentContract.View view;
    private final Context context;
    /**
     * Holds only the latest Alipay request; each doAliPay replaces it and stop() unsubscribes it.
     */
    private Subscription aliPaySubscription;

    public PaymentPresenter(PaymentContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void start() {
        // 无需预先准备
    }

    /**
     * 不再把进行中的支付宝结果交给页面（页面关闭时）。之后仍可再次发起支付。
     */
    @Override
    public void stop() {
        if (aliPaySubscription != null) {
            aliPaySubscription.unsubscribe();
        }
    }

    @Override
    public void doAliAuth(PaymentParameterBean parameterBean) {
        // 应用中没有支付宝授权登录
        throw new UnsupportedOperationException("支付宝授权未接入");
    }

    /**
     * 支付宝：payV2会等到用户付完或放弃，所以在子线程调用，结果回到主线程
     */
    @Override
    public void doAliPay(final PaymentParameterBean parameterBean) {
        view.showProgress();
        // Unsubscribes any earlier Alipay request first, so its result can no longer reach the
        // view once this field is overwritten.
        stop();
        aliPaySubscription = Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() {
                // Blocks until the user finishes or leaves the Alipay flow; the cast throws a
                // ClassCastException if the presenter was built with a non-Activity context.
                return new PayTask((Activity) context).payV2(parameterBean.getOrderInfo(), true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Map<String, String>>() {
                    @Override
                    public void call(Map<String, String> result) {
                        view.dismissProgress();
                        // Only resultStatus "9000" counts as paid; any other status, or a missing
                        // key, goes to failure, and calling equals on the constant keeps a null
                        // from throwing.
                        if (ALI_PAY_SUCCESS.equals(result.get("resultStatus"))) {
                            view.onAliPaySuccess();
                        } else {
                            view.onAliPayFailure();
                        }
                    }
                });
    }

    /**
     * 微信：发出支付请求，结果在onResp里到达
     */
    @Override
    public void doWXPay(PaymentParameterBean parameterBean) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, parameterBean.getWxAppid());
        api.registerApp(parameterBean.getWxAppid());
        PayReq req = new PayReq();
        req.appId = parameterBean.getWxAppid();
        req.partnerId = parameterBean.getPartnerId();
        req.prepayId = parameterBean.getPrepayId();
        req.nonceStr = parameterBean.getNonceStr();
        req.timeStamp = parameterBean.getTimeStamp();
        req.packageValue = parameterBean.getPackageValue();
        req.sign = parameterBean.getSign();
        // If the request cannot be sent, failure is reported at once; otherwise the result comes
        // through onResp.
        if (!api.sendReq(req, this)) {
            view.onWxPayFailure();
        }
    }

    /**
     * 微信支付的结果：告诉页面，并发给等待支付结果的各个页面
     */
    @Override
    public void onResp(BaseResp resp) {
        // Only ERR_OK is treated as paid; cancellation and every error code count as unpaid.
        boolean paid = resp.errCode == BaseResp.ErrCode.ERR_OK;
        if (paid) {
            view.onWXPaySuccess();
        } else {
            view.onWxPayFailure();
        }
        // Posts four separate events, one per page name, all carrying the same paid flag.
        for (String originClass : new String[]{"Payment", "PaymentOrderDetails", "PaymentOrderSearch", "PaymentMyOrder"}) {
            MessageEvent event = new MessageEvent();
            event.setOriginClass(originClass);
            event.setBooleanFlag(paid);
            EventBus.getDefault().post(event);
        }
    }
}
