// Stand-in for the WeChat Open SDK (a billing service: no account, no WeChat app and no network
// here): a payment request, filled from the server's signed answer.
package com.tencent.mm.opensdk.modelpay;

/**
 * The fields WeChat Pay needs to pay a prepaid order.
 */
public class PayReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
