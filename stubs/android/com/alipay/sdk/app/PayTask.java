// Stand-in for the Alipay SDK (a billing service: no account, no Alipay app and no network here):
// paying an order string. No one pays on this "phone", so payV2 answers as when the user cancels
// (resultStatus 6001). Only a test may make the next payment go through, with setNextPaid. Alipay
// keeps the trades paid through it; the backend stand-in asks about them as a merchant's server
// does (alipay.trade.query), with isPaid.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * One payment; payV2 blocks until the user has paid or given up, so it is called off the main
 * thread.
 */
public class PayTask {

    /** resultStatus of a paid order. */
    private static final String PAID = "9000";
    /** resultStatus when the user cancels. */
    private static final String CANCELLED = "6001";

    /** Whether the next payV2 answers paid; set only by tests, used once. */
    private static boolean nextPaid;
    /** out_trade_no of every order paid here. */
    private static final Set<String> paidTrades = new HashSet<>();

    public PayTask(Activity activity) {
    }

    /**
     * Test hook: the next payV2 answers paid. Reset after that one use. Main code never calls
     * this.
     */
    public static synchronized void setNextPaid() {
        nextPaid = true;
    }

    /**
     * Whether the trade (the out_trade_no of an order string) was paid here; the merchant's server
     * asks this, main code never does.
     */
    public static synchronized boolean isPaid(String outTradeNo) {
        return paidTrades.contains(outTradeNo);
    }

    /**
     * Pays the order described by orderInfo. Answers the keys "resultStatus" and "memo".
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        boolean paid;
        synchronized (PayTask.class) {
            paid = nextPaid;
            nextPaid = false;
            if (paid) {
                paidTrades.add(outTradeNo(orderInfo));
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? PAID : CANCELLED);
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }

    /** The out_trade_no in the order string's biz_content (URL-encoded JSON). */
    private static String outTradeNo(String orderInfo) {
        try {
            return new JSONObject(Uri.parse("?" + orderInfo).getQueryParameter("biz_content")).getString("out_trade_no");
        } catch (JSONException e) {
            throw new IllegalArgumentException("not an order string: " + orderInfo, e);
        }
    }
}
