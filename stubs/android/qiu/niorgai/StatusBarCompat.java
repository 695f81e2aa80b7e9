// Stand-in for the StatusBarCompat library (not served by any registry): colours the status bar
// or lays the content under a translucent one, through the activity's Window.
package qiu.niorgai;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and translucency.
 */
public class StatusBarCompat {

    /**
     * Paints the status bar with the given colour; the content stays below the bar.
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        // Below Lollipop this stub does nothing, unlike the library, which also colours the bar on
        // KitKat.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        setContentFitsSystemWindows(window, true);
    }

    /**
     * Lets the content extend under the status bar. With hideStatusBarBackground the bar itself is
     * transparent, otherwise the system's translucent shade is kept.
     */
    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        // Same here: the library also handles KitKat.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        if (hideStatusBarBackground) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentFitsSystemWindows(window, false);
    }

    /** Sets fitsSystemWindows on the root view of the activity's content. */
    private static void setContentFitsSystemWindows(Window window, boolean fits) {
        ViewGroup content = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        if (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            child.setFitsSystemWindows(fits);
            child.requestApplyInsets();
        }
    }
}
