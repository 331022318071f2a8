package com.velvivio.zcj_common_libs.common;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Spells Chinese text in pinyin without tones, e.g. "北京" gives "beijing"; other characters stay as
 * they are. Holds the text last set.
 */
public class CharacterParser {
    private static final CharacterParser INSTANCE = new CharacterParser();
    private static Transliterator transliterator;
    private String resource = "";

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public void setResource(String resource) {
        this.resource = resource == null ? "" : resource;
    }

    public String getResource() {
        return resource;
    }

    /** The pinyin of the text set, lower case, without spaces. */
    public String getSpelling() {
        return spell(resource);
    }

    /** The pinyin of each character of text, in lower case; other characters are kept. */
    public static String[] spellEach(String text) {
        String[] out = new String[text.length()];
        for (int i = 0; i < text.length(); i++) {
            out[i] = spell(text.substring(i, i + 1));
        }
        return out;
    }

    private static synchronized String spell(String text) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(text).replace(" ", "").toLowerCase(Locale.ROOT);
    }
}
