/*
 * Returns the app's package name followed by ".provider".
 */
package com.dorvoto.ticktown.utils;

import android.content.Context;

public class ProviderUtil {
    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".provider";
    }
}
