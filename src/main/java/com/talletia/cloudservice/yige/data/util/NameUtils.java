/*
 * Converts names into pinyin keys with pinyin4j and abbreviates those keys to initials.
 */
package com.talletia.cloudservice.yige.data.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.Locale;

/**
 * Pinyin forms of names, for sorting and searching: each Chinese character becomes its pinyin
 * syllable in upper case without tone (pinyin4j), other letters stay, upper-cased.
 */
public class NameUtils {
    /**
     * Shared static format set once in the static block; with WITH_V, ü is written as "V", so 女
     * gives "NV".
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private NameUtils() {
    }

    /** "张三" gives "ZHANG#SAN", "zs" gives "ZS" ('#' only next to a syllable); null gives "". */
    public static String toPinyin(String name) {
        StringBuilder pinyin = new StringBuilder();
        boolean syllable = false;
        // Whitespace is skipped before the separator check, so "张 三" gives the same key as "张三".
        for (char c : (name == null ? "" : name).toCharArray()) {
            if (Character.isWhitespace(c)) {
                continue;
            }
            String[] readings = null;
            try {
                // pinyin4j returns null for characters without a Chinese reading, such as Latin
                // letters and digits, so they take the non-Han path.
                readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            boolean han = readings != null && readings.length > 0;
            // A '#' goes before a Han syllable and after one, but never between two plain
            // characters: "a张" gives "A#ZHANG", "张a" gives "ZHANG#A", and "ab" stays "AB".
            if (pinyin.length() > 0 && (han || syllable)) {
                pinyin.append('#');
            }
            // For a character with several readings only the first one pinyin4j returns is used.
            pinyin.append(han ? readings[0] : String.valueOf(c).toUpperCase(Locale.US));
            syllable = han;
        }
        return pinyin.toString();
    }

    /** The upper-case first letters of the syllables: "张三" gives "ZS". */
    public static String toCode(String name) {
        StringBuilder code = new StringBuilder();
        // Plain runs count as one unit: "Tom张" becomes "TOM#ZHANG" and then "TZ"; the isEmpty
        // check skips empty pieces, for example when the name is null or empty.
        for (String syllable : toPinyin(name).split("#")) {
            if (!syllable.isEmpty()) {
                code.append(syllable.charAt(0));
            }
        }
        return code.toString();
    }
}
