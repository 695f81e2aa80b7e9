/*
 * Shows a message as a short toast; the caller must be on a thread with a Looper, normally the
 * main thread.
 */
package com.dorvoto.ticktown.common;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示
 */
public class ToastUtil {

    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
