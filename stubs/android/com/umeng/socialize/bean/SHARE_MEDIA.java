// Stand-in for the UMeng social SDK (not served by any registry): the platforms the app names.
package com.umeng.socialize.bean;

/**
 * Sign-in and share platforms.
 */
public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA
}
