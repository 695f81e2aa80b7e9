// Stand-in for the UMeng social SDK (not served by any registry): sign-in options.
package com.umeng.socialize;

/**
 * Options handed to {@link UMShareAPI#setShareConfig}.
 */
public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    /**
     * Whether fetching the user info goes through authorization first.
     */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        this.needAuthOnGetUserInfo = need;
        return this;
    }
}
