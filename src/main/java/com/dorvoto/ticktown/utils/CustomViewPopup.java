/*
 * Popup that shows popup_integral sized to its content and closes on a tap on it, or on a touch
 * outside it.
 */
package com.dorvoto.ticktown.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dorvoto.ticktown.R;

/**
 * 获得积分的提示弹框（分享、签到成功后），点一下或点外面即关闭
 */
public class CustomViewPopup extends PopupWindow {

    public CustomViewPopup(Activity activity) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_integral, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        // Older platform versions need a background, even a fully transparent one, before a touch
        // outside dismisses the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }
}
