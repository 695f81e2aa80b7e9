// Stand-in for the UMeng social SDK (not served by any registry): sign-in through QQ, WeChat and
// Weibo. No platform app is on this "phone", so nothing is granted by itself: getPlatformInfo
// reports an error and isInstall answers false. Only a test may make the next sign-in complete,
// with the profile data it hands to setNextPlatformInfo, or the next isInstall answer true, with
// setNextInstalled.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry point of the sign-in service.
 */
public class UMShareAPI {

    /** The action code passed to the listener for a profile fetch. */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;
    /** Profile data of the next sign-in; set only by tests, used once. */
    private static Map<String, String> nextPlatformInfo;
    /** The platform the next isInstall finds installed; set only by tests, used once. */
    private static SHARE_MEDIA nextInstalled;

    private UMShareConfig config = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Test hook: the next getPlatformInfo completes with this profile data (keys such as "uid",
     * "openid", "name", "iconurl"). Reset after that one use. Main code never calls this.
     */
    public static synchronized void setNextPlatformInfo(Map<String, String> data) {
        nextPlatformInfo = data;
    }

    /**
     * Test hook: the next isInstall asked about this platform answers true. Reset after that one
     * use. Main code never calls this.
     */
    public static synchronized void setNextInstalled(SHARE_MEDIA platform) {
        nextInstalled = platform;
    }

    /**
     * The config is kept but never read here; in the library it decides whether getPlatformInfo
     * authorizes first.
     */
    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    /**
     * Signs in with the platform and fetches the user's profile.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> data;
        synchronized (UMShareAPI.class) {
            data = nextPlatformInfo;
            nextPlatformInfo = null;
        }
        listener.onStart(platform);
        if (data == null) {
            listener.onError(platform, ACTION_GET_PROFILE,
                    new Throwable(platform + " client is not installed"));
        } else {
            listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(data));
        }
    }

    /**
     * Whether the platform's app is installed; none is, unless a test said so for this once.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        synchronized (UMShareAPI.class) {
            boolean installed = platform == nextInstalled;
            nextInstalled = null;
            return installed;
        }
    }

    /**
     * Takes the result of a platform activity; no platform activity is ever started here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
