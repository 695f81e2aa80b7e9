/*
 * Stores boolean flags in one private preferences file, reached through the application instance.
 */
package com.dorvoto.ticktown.utils;

import android.content.Context;

import com.dorvoto.ticktown.MyApplication;

/**
 * 布尔型的偏好设置（如是否同意过隐私政策）
 */
public class SharePreferencesUtils {

    private static final String NAME = "ticktown_flags";

    public static void putBoolean(String key, boolean value) {
        // apply writes to disk in the background but updates the in-memory values at once, so
        // getBoolean sees the new value immediately.
        MyApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return MyApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }
}
