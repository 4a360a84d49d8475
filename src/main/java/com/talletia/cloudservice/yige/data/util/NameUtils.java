package com.talletia.cloudservice.yige.data.util;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Pinyin forms of names, for sorting and searching: Chinese characters become their pinyin
 * syllables without tones, other letters stay.
 */
public class NameUtils {
    private static Transliterator transliterator;

    private NameUtils() {
    }

    private static synchronized Transliterator transliterator() {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator;
    }

    /** "张三" gives "zhangsan"; null gives an empty string. */
    public static String toPinyin(String name) {
        if (name == null) {
            return "";
        }
        return transliterator().transliterate(name).replace(" ", "").toLowerCase(Locale.US);
    }

    /** The upper-case first letters of the syllables: "张三" gives "ZS". */
    public static String toCode(String name) {
        if (name == null) {
            return "";
        }
        StringBuilder code = new StringBuilder();
        for (String syllable : transliterator().transliterate(name).split("\\s+")) {
            if (!syllable.isEmpty()) {
                code.append(syllable.charAt(0));
            }
        }
        return code.toString().toUpperCase(Locale.US);
    }
}
