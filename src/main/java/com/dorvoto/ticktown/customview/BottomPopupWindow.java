/*
 * Builds a bottom sheet in code as a vertical list of rows, with a cancel row added last. Tapping
 * an option row reports its index through ClickCallBack but does not close the sheet. Tapping
 * cancel or touching outside the sheet closes it. showAtLocation dims the host window to half
 * alpha before showing, and the listener set through setPopupOnDismissListener is expected to
 * restore full alpha when the sheet closes. Without that listener the page stays dim after the
 * sheet is gone.
 */
package com.dorvoto.ticktown.customview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * 底部弹框：每个选项一行，最后一行是取消；点选项回调它的位置，弹出时调暗页面
 */
public class BottomPopupWindow extends PopupWindow {

    /**
     * Used to create the rows, convert dp to px, and reach the window that gets dimmed.
     */
    private final Activity activity;

    /**
     * @param type 弹框类型，目前只有0：选项加取消
     */
    public BottomPopupWindow(Activity activity, final ClickCallBack clickCallBack, List<String> items, int type) {
        super(activity);
        this.activity = activity;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // Item order decides the index passed back, so callers must keep their own list in the
        // same order; an empty list shows only the cancel row.
        for (int i = 0; i < items.size(); i++) {
            // A final copy of i, so each listener reports its own row's index.
            final int position = i;
            TextView item = newItem(items.get(i));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet stays open; the callback must call dismiss() itself if the sheet
                    // should close.
                    clickCallBack.onClickCallBack(position);
                }
            });
            layout.addView(item);
        }
        // Always the last row, and not reported through the callback.
        TextView cancel = newItem("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout.addView(cancel);
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the window takes touches and the back key.
        setFocusable(true);
        // 有背景时点弹框外面才会关闭
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private TextView newItem(String text) {
        TextView item = new TextView(activity);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(16);
        item.setTextColor(Color.parseColor("#333333"));
        // A fixed 50dp row height converted to pixels: at density 3.0 this gives 150 px.
        int height = (int) (50 * activity.getResources().getDisplayMetrics().density);
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return item;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims the whole host window to half alpha while the sheet is open; this stays until the
        // dismiss listener sets alpha back to 1.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Pass a PopupDismissListener for this same activity so that the dimming is undone on every
     * way of closing.
     */
    public void setPopupOnDismissListener(PopupDismissListener listener) {
        setOnDismissListener(listener);
    }

    /**
     * 选项的点击回调，position为选项的位置
     */
    public interface ClickCallBack {
        void onClickCallBack(int position);
    }
}
