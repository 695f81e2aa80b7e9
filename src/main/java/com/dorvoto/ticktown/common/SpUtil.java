/*
 * Stores string settings and the logged-in user, as JSON, in one private SharedPreferences file
 * named "ticktown". Every method reads or writes that file directly.
 */
package com.dorvoto.ticktown.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvoto.ticktown.beans.LoginBean;
import com.google.gson.Gson;

/**
 * 偏好设置：登录用户ID、定位、搜索记录等字符串，以及缓存的用户信息（JSON）
 */
public class SpUtil {

    private final SharedPreferences sp;

    /**
     * The application context keeps an Activity passed in from being referenced by the preferences
     * object.
     */
    private SpUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("ticktown", Context.MODE_PRIVATE);
    }

    /**
     * Builds a new wrapper on every call, but each wrapper opens the same named preferences file,
     * so they all share the same data.
     */
    public static SpUtil getInstance(Context context) {
        return new SpUtil(context);
    }

    public String getSpString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void saveSpString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after this call already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public LoginBean.DataBean getUserInfo() {
        // With no stored JSON, Gson returns null, so callers get null when no user is saved.
        return new Gson().fromJson(sp.getString("userInfo", null), LoginBean.DataBean.class);
    }

    public void setUserInfo(LoginBean.DataBean userInfo) {
        // A null user stores null, which SharedPreferences treats as removing the key.
        sp.edit().putString("userInfo", userInfo == null ? null : new Gson().toJson(userInfo)).apply();
    }
}
