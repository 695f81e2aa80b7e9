/*
 * Derives the navigation bar's size from the gap between the full and the usable display size.
 */
package com.dorvoto.ticktown.utils;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;

/**
 * 系统导航栏
 */
public class NavigationBarUils {

    /**
     * 导航栏占去的大小：在右侧时x为其宽度，在底部时y为其高度；没有导航栏时为(0, 0)
     */
    public static Point getNavigationBarSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point usableSize = new Point();
        Point realSize = new Point();
        display.getSize(usableSize);
        display.getRealSize(realSize);
        // Example: a real size of 1080x2340 and a usable size of 1080x2214 give (0, 126), a bottom
        // bar 126 px high.
        return new Point(realSize.x - usableSize.x, realSize.y - usableSize.y);
    }
}
