// Stand-in for the WeChat Open SDK (a billing service): the app's link to WeChat.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Registers the app with WeChat and sends it requests.
 */
public interface IWXAPI {

    boolean registerApp(String appId);

    /**
     * Sends the request to WeChat; true when WeChat took it. The answer goes to handler. (With the
     * real SDK WeChat answers by starting the app's wxapi.WXPayEntryActivity, which hands the
     * answer to a handler through handleIntent; here the handler is given with the request.)
     */
    boolean sendReq(PayReq req, IWXAPIEventHandler handler);
}
