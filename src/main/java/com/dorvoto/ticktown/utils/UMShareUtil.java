/*
 * Opens the Umeng share panel for a web page, offering WeChat, WeChat Moments, QQ, QZone and Sina
 * Weibo. The activity is held only weakly; if it has been garbage-collected, both shareWebPage
 * overloads return without showing anything. The overloads differ only in the thumbnail: the app's
 * logo resource, or the image given by pageImg. Share results go to the caller's listener.
 */
package com.dorvoto.ticktown.utils;

import android.app.Activity;

import com.dorvoto.ticktown.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.lang.ref.WeakReference;

/**
 * @desc：友盟分享util
 */
public class UMShareUtil {
    /**弱引用的activity对象*/
    private WeakReference<Activity> mActivity;

    /**
     * 构造函数
     */
    public UMShareUtil(Activity activity) {
        this.mActivity = new WeakReference<Activity>(activity);
    }

    /**
     * 显示要分享的网页的所有信息
     */
    public void shareWebPage(String pageTitle, String description,
                             String pageUrl, final UMShareListener listener) {
        Activity activity = mActivity.get();
        if (activity == null) {
            return;
        }
        UMImage image = new UMImage(activity,
                R.mipmap.logo1);

        UMWeb web = new UMWeb(pageUrl);
        web.setTitle(pageTitle);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(description);//描述

        // open() shows the platform picker; the chosen platform receives the title, description,
        // URL and thumbnail.
        new ShareAction(activity).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                .setCallback(listener).open();
    }
    /**
     * 显示要分享的网页的所有信息
     */
    public void shareWebPage(String pageTitle, String description,
                             String pageUrl, String pageImg, final UMShareListener listener) {
        Activity activity = mActivity.get();
        if (activity == null) {
            return;
        }
        // pageImg goes to UMImage as a string, so it is loaded as an image address rather than a
        // resource id.
        UMImage image = new UMImage(activity,
                pageImg);

        UMWeb web = new UMWeb(pageUrl);
        web.setTitle(pageTitle);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(description);//描述

        new ShareAction(activity).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                .setCallback(listener).open();
    }
}
