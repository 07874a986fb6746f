/*
 * Eagerly created singleton that hands activity tracking to ActivityUtils. It keeps no activity
 * list of its own.
 */
package com.ixvera.base.baseapp;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

public class AppManager {
    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public Activity currentActivity() {
        // Returns ActivityUtils' current top activity.
        return ActivityUtils.getTopActivity();
    }

    public void finishAllActivity() {
        // Finishes every activity ActivityUtils tracks.
        ActivityUtils.finishAllActivities();
    }
}
