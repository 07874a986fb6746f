/*
 * Measures and clears the app's internal and external cache directories with FileUtils, and turns
 * the byte total into a short size string with two decimals.
 */
package com.ixvera.base.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.math.BigDecimal;

public class CacheUtils {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = FileUtils.getLength(context.getCacheDir());
        // getExternalCacheDir returns null when shared storage is not available, so the external
        // directory is counted only when present.
        if (context.getExternalCacheDir() != null) {
            size += FileUtils.getLength(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            FileUtils.deleteAllInDir(context.getExternalCacheDir());
        }
    }

    /**
     * Divides by 1024 until the value is below one of the next unit; e.g. 1,572,864 bytes is 1536
     * KB, then 1.5 MB, giving "1.50MB". Anything under 1024 bytes gives "0KB".
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
