/*
 * Keeps one process-wide list of activities that callers register and unregister, and can finish
 * every registered activity except one.
 */
package com.dorvoto.ticktown.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面栈管理：记录打开的页面，登录页打开时关闭其他页面
 */
public class AppManager {

    /**
     * Created eagerly, so getAppManager always returns the same instance.
     */
    private static final AppManager instance = new AppManager();
    /**
     * Not synchronized and not de-duplicated: add appends even if the activity is already present,
     * and remove drops only the first match.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭除activity以外的所有页面
     */
    public void finishotherActivity(Activity activity) {
        // Loops over a copy so that the list can change during the loop, for example when an
        // activity unregisters itself, without throwing ConcurrentModificationException.
        for (Activity other : new ArrayList<>(activities)) {
            // This is a reference comparison; if the given activity was never registered, every
            // registered activity is finished.
            if (other != activity) {
                other.finish();
            }
        }
    }
}
