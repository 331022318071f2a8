/*
 * Checks that breed names convert to pinyin for searching: the full lowercase spelling without
 * separators, and the initials only.
 */
package com.velvivio.zcj_common_libs;

import static org.junit.Assert.assertEquals;

import com.velvivio.zcj_common_libs.common.CharacterParser;
import com.velvivio.zcj_common_libs.utils.FirstLetterUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinyinTest {

    @Test
    public void breedNamesAreSearchedByTheirPinyin() {
        CharacterParser parser = CharacterParser.getInstance();
        // The parser keeps the text it is given, so setResource has to come before getSpelling.
        parser.setResource("金毛犬");
        assertEquals("jinmaoquan", parser.getSpelling());
        // FirstLetterUtil takes the text directly: one letter per character, 金毛犬 giving "jmq".
        assertEquals("jmq", FirstLetterUtil.getFirstLetter("金毛犬"));
    }
}
