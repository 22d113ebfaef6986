/*
 * String helpers; isNotEmpty is the negation of isEmpty, so a whitespace-only string counts as
 * non-empty.
 */
package com.melnetix.commons.utils;

/**
 * 字符串工具.
 */
public class StringUtils {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
