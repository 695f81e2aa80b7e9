/*
 * Passes every scroll position change of this ScrollView to one listener, which may be null.
 */
package com.dorvoto.ticktown.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 把滚动位置告诉页面的ScrollView，页面据此让标题栏渐显
 */
public class TranslucentScrollView extends ScrollView {

    /**
     * Holds a single listener; setting another one replaces it.
     */
    private OnScrollChangedListener onScrollChangedListener;

    public TranslucentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListenner(OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base class runs first, so the view's scroll state is up to date when the listener is
        // called.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt);
    }
}
