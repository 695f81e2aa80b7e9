/*
 * Pairs a payment presenter, whose doAliAuth, doAliPay and doWXPay calls each take a
 * PaymentParameterBean, with a view that gets a success or failure callback for each payment
 * channel.
 */
package com.dorvoto.ticktown.pay;

/**
 * 协议
 */
public interface PaymentContract {
    
    interface Presenter extends BasePresenter{
        // 支付宝授权
        void doAliAuth(PaymentParameterBean parameterBean);
        // 支付宝支付
        void doAliPay(PaymentParameterBean parameterBean);
        // 微信支付
        void doWXPay(PaymentParameterBean parameterBean);
    }
    
    interface View extends BaseView<Presenter>{
        // 微信支付成功
        void onWXPaySuccess();
        // 微信支付失败
        void onWxPayFailure();
        // 支付宝支付成功
        void onAliPaySuccess();
        // 支付宝支付失败
        void onAliPayFailure();

    }
}
