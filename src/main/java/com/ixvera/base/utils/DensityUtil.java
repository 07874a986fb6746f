/*
 * Converts dp values to pixels, either from a given Context's display density or through
 * SizeUtils.
 */
package com.ixvera.base.utils;

import android.content.Context;

import com.blankj.utilcode.util.SizeUtils;

public class DensityUtil {
    private static final DensityUtil instance = new DensityUtil();

    public static DensityUtil getInstance() {
        return instance;
    }

    public int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to nearest; e.g. 10 dp at density 2.75 is 27.5,
        // giving 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }
}
