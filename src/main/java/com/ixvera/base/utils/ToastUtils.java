/*
 * Shows short or custom-duration toasts, using the application context from Utils.getApp when the
 * caller passes null. show and the two-argument showCustom behave the same.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtils {

    public static void show(Context context, String msg) {
        showCustom(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showCustom(Context context, String msg) {
        showCustom(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showCustom(Context context, String msg, int duration) {
        Toast.makeText(context != null ? context : Utils.getApp(), msg, duration).show();
    }
}
