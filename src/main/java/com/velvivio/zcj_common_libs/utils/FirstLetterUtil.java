package com.velvivio.zcj_common_libs.utils;

import com.velvivio.zcj_common_libs.common.CharacterParser;

public class FirstLetterUtil {

    /** The first letter of the pinyin of each character, e.g. "北京" gives "bj". */
    public static String getFirstLetter(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String spelling : CharacterParser.spellEach(text)) {
            if (!spelling.isEmpty()) {
                sb.append(spelling.charAt(0));
            }
        }
        return sb.toString();
    }
}
