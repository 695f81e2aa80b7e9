// Stand-in for the UMeng social SDK (not served by any registry): a share thumbnail.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image given by a resource id or by a URL.
 */
public class UMImage {

    private final int resId;
    private final String url;

    public UMImage(Context context, int resId) {
        this.resId = resId;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.resId = 0;
        this.url = url;
    }
}
