/*
 * Holds the parameters for one payment in plain mutable fields. orderInfo is used alone for
 * Alipay; the other seven fields together make one signed WeChat Pay request. Nothing here checks
 * that the set for either method is complete.
 */
package com.dorvoto.ticktown.pay;

/**
 * Parameters handed to the payment presenter: the order string for Alipay, or the signed request
 * fields for WeChat Pay.
 */
public class PaymentParameterBean {

    /**
     * The whole Alipay order string, passed on as given.
     */
    private String orderInfo;
    /**
     * From wxAppid to sign, these must all come from the same signed server answer, since the
     * signature covers them together.
     */
    private String wxAppid;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    /**
     * The package field of the WeChat Pay request.
     */
    private String packageValue;
    private String sign;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getWxAppid() {
        return wxAppid;
    }

    public void setWxAppid(String wxAppid) {
        this.wxAppid = wxAppid;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
