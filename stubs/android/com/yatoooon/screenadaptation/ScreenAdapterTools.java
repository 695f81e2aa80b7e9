// Stand-in for the ScreenAdaptation library (not served by any registry): scales an inflated view
// tree, whose sizes were written for a design width in pixels, to the width of the screen. The
// design width is the "designwidth" meta-data of the application in the manifest; without it,
// views are left as they are.
package com.yatoooon.screenadaptation;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Scales sizes, margins, paddings and text sizes of views.
 */
public class ScreenAdapterTools {

    private static ScreenAdapterTools instance;

    private ScreenAdapterTools() {
    }

    public static synchronized ScreenAdapterTools getInstance() {
        if (instance == null) {
            instance = new ScreenAdapterTools();
        }
        return instance;
    }

    /**
     * Scales the view and all views below it by screen width / design width.
     */
    public void loadView(View view) {
        int design = designWidth(view.getContext());
        if (design <= 0) {
            return;
        }
        float scale = (float) view.getResources().getDisplayMetrics().widthPixels / design;
        scaleTree(view, scale);
    }

    /** The "designwidth" meta-data of the application, or 0 when there is none. */
    private static int designWidth(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? 0 : info.metaData.getInt("designwidth");
        } catch (PackageManager.NameNotFoundException e) {
            // The running package is always found.
            return 0;
        }
    }

    private void scaleTree(View view, float scale) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) {
                params.width = Math.round(params.width * scale);
            }
            if (params.height > 0) {
                params.height = Math.round(params.height * scale);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.setMargins(Math.round(margins.leftMargin * scale),
                        Math.round(margins.topMargin * scale),
                        Math.round(margins.rightMargin * scale),
                        Math.round(margins.bottomMargin * scale));
            }
            view.setLayoutParams(params);
        }
        view.setPadding(Math.round(view.getPaddingLeft() * scale),
                Math.round(view.getPaddingTop() * scale),
                Math.round(view.getPaddingRight() * scale),
                Math.round(view.getPaddingBottom() * scale));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * scale);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scaleTree(group.getChildAt(i), scale);
            }
        }
    }
}
