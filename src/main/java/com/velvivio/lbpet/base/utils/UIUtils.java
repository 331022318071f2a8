/*
 * Static text helpers: colour the first character of a string, map a card type code to its Chinese
 * name, and mask the middle of a phone number.
 */
package com.velvivio.lbpet.base.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * 描述：界面文本处理工具
 */
public class UIUtils {

    /**
     * 设置第一个字颜色
     *
     * @param str   String要设置的内容
     * @param Color 颜色设置，例如：Color.RED为红色
     */
    public static SpannableString setFirstWordColor(String str, int Color) {
        // str must hold at least one character, since the span covers index 0 to 1; the inclusive
        // flags let text inserted at either edge take the colour.
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color);
        spannableString.setSpan(foregroundColorSpan1, 0, 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Codes 1 to 4 map to names; any other code returns "".
     */
    public static String getCardtypeName(int cardtype) {
        String name = "";
        if (cardtype == 1) {
            name = "身份证";
        } else if (cardtype == 2) {
            name = "港澳台居民身份证";
        } else if (cardtype == 3) {
            name = "护照";
        } else if (cardtype == 4) {
            name = "营业执照";
        }
        return name;
    }

    /**
     * Keeps the first three characters and everything from index 7 on, so "12345678901" becomes
     * "123****8901". Input of 3 to 8 characters keeps only the first three, and non-empty input
     * must have at least three.
     */
    public static String maskPhone(String maskPhone) {
        if (TextUtils.isEmpty(maskPhone)) {
            return "";
        } else if (maskPhone.length() > 8) {
            return maskPhone.substring(0, 3) + "****" + maskPhone.substring(7);
        } else {
            return maskPhone.substring(0, 3) + "****";
        }

    }
}
