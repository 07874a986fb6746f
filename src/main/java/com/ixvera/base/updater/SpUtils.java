/*
 * Stores and reads boolean flags in the private preferences file "updater_sp". getInstance builds
 * a new wrapper on every call, and putBoolean writes with apply, so the change is queued for disk
 * but reads see it at once.
 */
package com.ixvera.base.updater;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    private final SharedPreferences sp;

    private SpUtils(Context context) {
        sp = context.getSharedPreferences("updater_sp", Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance(Context context) {
        return new SpUtils(context);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }
}
