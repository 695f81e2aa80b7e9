/*
 * Checks the device manufacturer against fixed names.
 */
package com.dorvoto.ticktown.utils;

import android.os.Build;

/**
 * 手机厂商的系统判断，用于选择厂商的应用商店
 */
public class RomUtil {

    public static boolean isEmui() {
        return is("huawei") || is("honor");
    }

    public static boolean isMiui() {
        return is("xiaomi");
    }

    public static boolean isOppo() {
        return is("oppo");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    private static boolean is(String manufacturer) {
        // Compares the whole string, ignoring case; the constant comes first, so a null
        // MANUFACTURER gives false instead of throwing.
        return manufacturer.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
