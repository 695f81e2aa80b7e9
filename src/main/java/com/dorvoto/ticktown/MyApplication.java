/*
 * Keeps the running Application in a static field set in onCreate, so code without a Context can
 * fetch it through either getter.
 */
package com.dorvoto.ticktown;

import android.app.Application;

/**
 * 应用入口：保存应用实例，供没有Context的地方（网络拦截器、偏好设置工具）使用
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static MyApplication getApplication() {
        return instance;
    }
}
