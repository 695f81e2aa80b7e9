/*
 * Static device helpers: the app's version name, a camera check that opens and then releases the
 * default camera, and hiding the soft keyboard.
 */
package com.dorvoto.ticktown.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 设备相关：版本名、相机是否可用、收起软键盘
 */
public class DeviceUtil {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string stands for a version name that could not be read.
            return "";
        }
    }

    /**
     * 能打开相机即视为可用（没有权限或被占用时打开失败）
     */
    public static boolean cameraIsCanUse() {
        try {
            // open returns null when there is no back-facing camera and throws when the camera is
            // in use or access is denied.
            Camera camera = Camera.open();
            if (camera == null) {
                return false;
            }
            // Released right away so the check does not keep other code from opening the camera.
            camera.release();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view supplies the window token, so it should be attached to a window when this is
        // called.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
