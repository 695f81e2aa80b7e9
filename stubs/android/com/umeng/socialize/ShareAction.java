// Stand-in for the UMeng social SDK (not served by any registry): sharing a web page to a
// platform. No platform app is on this "phone", so open() shares nothing and reports the share
// as cancelled. Only a test may make the next share succeed, through setNextShareResult.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Builds and opens one share.
 */
public class ShareAction {

    /** Platform of the next successful share; set only by tests, used once. */
    private static SHARE_MEDIA nextShareResult;

    private final Activity activity;
    private UMWeb web;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /**
     * Test hook: the next open() reports a successful share to this platform. Reset after that
     * one use. Main code never calls this.
     */
    public static synchronized void setNextShareResult(SHARE_MEDIA platform) {
        nextShareResult = platform;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.displayList = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Opens the share board and reports the outcome to the callback.
     */
    public void open() {
        SHARE_MEDIA platform;
        synchronized (ShareAction.class) {
            platform = nextShareResult;
            nextShareResult = null;
        }
        if (listener == null) {
            return;
        }
        // The library reports the platform the user picked; here a cancel names the first listed
        // platform, or null for an empty list.
        if (platform == null) {
            listener.onCancel(displayList.length > 0 ? displayList[0] : null);
        } else {
            listener.onStart(platform);
            listener.onResult(platform);
        }
    }
}
