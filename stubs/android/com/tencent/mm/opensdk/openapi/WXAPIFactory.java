// Stand-in for the WeChat Open SDK (a billing service: no account, no WeChat app and no network
// here): WeChat Pay. No one pays on this "phone": every request is taken and then answered, on
// the main thread, as when the user cancels (ERR_USER_CANCEL). Only a test may make the next
// payment go through, with setNextPaid. WeChat keeps the prepaid orders paid through it; the backend
// stand-in asks about them as a merchant's server does (orderquery), with isPaid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashSet;
import java.util.Set;

/**
 * Makes the app's IWXAPI.
 */
public class WXAPIFactory {

    /** Whether the next request is answered paid; set only by tests, used once. */
    private static boolean nextPaid;
    /** prepayId of every request paid here. */
    private static final Set<String> paidPrepayIds = new HashSet<>();

    private WXAPIFactory() {
    }

    /**
     * Test hook: the next sendReq is answered paid (ERR_OK). Reset after that one use. Main code
     * never calls this.
     */
    public static synchronized void setNextPaid() {
        nextPaid = true;
    }

    /**
     * Whether the prepaid order was paid here; the merchant's server asks this, main code never
     * does.
     */
    public static synchronized boolean isPaid(String prepayId) {
        return paidPrepayIds.contains(prepayId);
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            // Always true, whatever the id; the real SDK can answer false, as when WeChat is not
            // installed.
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(PayReq req, final IWXAPIEventHandler handler) {
                final boolean paid;
                synchronized (WXAPIFactory.class) {
                    paid = nextPaid;
                    nextPaid = false;
                    if (paid) {
                        paidPrepayIds.add(req.prepayId);
                    }
                }
                // WeChat answers later, once the user is back in the app.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onResp(new BaseResp(paid ? BaseResp.ErrCode.ERR_OK
                                : BaseResp.ErrCode.ERR_USER_CANCEL));
                    }
                });
                return true;
            }
        };
    }
}
