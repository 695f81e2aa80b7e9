// Stand-in for the Alipay SDK (a billing service: no account, no Alipay app and no network here):
// paying an order string. No one pays on this "phone", so payV2 answers as when the user cancels
// (resultStatus 6001). Only a test may make the next payment go through, with setNextPaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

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
     * Pays the order described by orderInfo. Answers the keys "resultStatus" and "memo".
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        boolean paid;
        synchronized (PayTask.class) {
            paid = nextPaid;
            nextPaid = false;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? PAID : CANCELLED);
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }
}
