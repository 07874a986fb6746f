/*
 * Null-tolerant string helpers: emptiness checks, lenient number parsing, an 11-digit mobile
 * number pattern, and a span that shrinks the decimal part of a price.
 */
package com.ixvera.base.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import java.util.List;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static double toDouble(String str) {
        try {
            // Any failure, including a null string or text like "1,5", returns 0, so a result of 0
            // may also mean bad input.
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static int toInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isMobileNO(String mobile) {
        // Accepts exactly 11 digits starting with 1 and a second digit from 3 to 9, e.g.
        // "13812345678".
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 小数部分按比例缩小显示
     */
    public static CharSequence changTVsize(String price, float ratio) {
        if (isEmpty(price)) {
            return "";
        }
        SpannableString spannable = new SpannableString(price);
        int dot = price.indexOf('.');
        // The span runs from the dot to the end, so "12.50" at ratio 0.6 draws ".50" at 60% size;
        // a price without a dot is returned unchanged.
        if (dot >= 0) {
            spannable.setSpan(new RelativeSizeSpan(ratio), dot, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
