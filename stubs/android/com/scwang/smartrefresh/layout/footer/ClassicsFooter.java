// Stand-in for SmartRefreshLayout 1.x (not served by any registry): the classic "load more"
// footer. This stand-in has no pull animation, so the footer is a hidden, empty TextView.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Footer declared in layouts inside a SmartRefreshLayout.
 */
public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
