/*
 * Null-safe string helpers that return empty strings or "0" instead of null, plus full-width
 * conversion and HTML parsing.
 */
package com.velvivio.lbpet.base.utils;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null 返回 ""，否则原样返回
     */
    public static String isNotNullString(String str) {
        return str == null ? "" : str;
    }

    /**
     * 数值字符串：null 或空返回 "0"
     */
    public static String mathIsNotNullString(String str) {
        return TextUtils.isEmpty(str) ? "0" : str;
    }

    public static boolean isNotEmpty(String str) {
        // Blank text and the literal string "null" count as empty; " null " counts as not empty
        // because the comparison is not trimmed.
        return str != null && str.trim().length() > 0 && !"null".equals(str);
    }

    /**
     * Same result as isNotNullString and nullToEmpty.
     */
    public static String safeString(String str) {
        return str == null ? "" : str;
    }

    public static String nonNull(String str) {
        return str == null ? "" : str;
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    public static String trimToEmpty(String str) {
        return str == null ? "" : str.trim();
    }

    /**
     * 半角转全角，避免 TextView 因标点提前换行
     */
    public static String ToDBC(String input) {
        if (input == null) {
            return "";
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // The space becomes U+3000, the ideographic space.
            if (c[i] == 32) {
                c[i] = (char) 12288;
            } else if (c[i] > 32 && c[i] < 127) {
                // Printable ASCII 33 to 126 moves into the full-width forms block: 'A' (65)
                // becomes 'Ａ' (65313).
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }

    public static Spanned formatHtml(String html) {
        // Null is parsed as empty text.
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }
}
