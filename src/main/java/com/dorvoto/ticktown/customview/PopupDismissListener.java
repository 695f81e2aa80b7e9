/*
 * Closes the dimming done by BottomPopupWindow by setting the given activity's window alpha back
 * to full when a popup is dismissed.
 */
package com.dorvoto.ticktown.customview;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹框关闭的监听：恢复页面的亮度（弹出时页面被调暗）
 */
public class PopupDismissListener implements PopupWindow.OnDismissListener {

    private final Activity activity;

    public PopupDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Undoes the 0.5 alpha set in BottomPopupWindow.showAtLocation.
        params.alpha = 1f;
        activity.getWindow().setAttributes(params);
    }
}
