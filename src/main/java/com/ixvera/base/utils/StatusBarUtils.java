/*
 * Thin wrappers over BarUtils for making the status bar transparent, switching its icon color and
 * reading its height.
 */
package com.ixvera.base.utils;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils {

    public static void translucentStatusBar(Activity activity, boolean translucent, boolean darkText) {
        if (translucent) {
            BarUtils.transparentStatusBar(activity);
        }
        // Light mode is applied on every call, so darkText false also turns it off, whatever
        // translucent is.
        BarUtils.setStatusBarLightMode(activity, darkText);
    }

    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        BarUtils.setStatusBarLightMode(activity, dark);
    }

    public static int getStatusBarHeight(Context context) {
        return BarUtils.getStatusBarHeight();
    }
}
