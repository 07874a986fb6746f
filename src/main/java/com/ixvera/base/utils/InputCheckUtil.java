/*
 * Holds a single regex check over user input.
 */
package com.ixvera.base.utils;

public class InputCheckUtil {

    /**
     * 6~12位，只含数字和字母且两者都有
     */
    public static boolean isLetterDigit(String str) {
        // The two lookaheads require a digit and a letter anywhere; e.g. "abc123" passes, "abcdef"
        // and "abc12" fail; null returns false.
        return str != null && str.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{6,12}$");
    }
}
