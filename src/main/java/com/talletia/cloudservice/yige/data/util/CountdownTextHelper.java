/*
 * Stateless static helpers that choose between two prepared forms of a text or image from the
 * device's current language, read fresh on each call.
 */
package com.talletia.cloudservice.yige.data.util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

/**
 * Language switches for texts built in two forms: the first text is the English form, the second
 * the Chinese one, and the device language picks which one shows.
 */
public class CountdownTextHelper {

    private CountdownTextHelper() {
    }

    /**
     * Only the language code counts, so every "zh" locale, whatever its region or script, picks
     * Chinese; any other language, or a null locale, gets English.
     */
    public static boolean isChinese(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        return locale != null && "zh".equals(locale.getLanguage());
    }

    public static void setText(TextView view, String english, String chinese) {
        view.setText(isChinese(view.getContext()) ? chinese : english);
    }

    /** chineseRes is the image with Chinese text, englishRes the one with English text. */
    public static void setStatusImage(ImageView view, int chineseRes, int englishRes) {
        view.setImageResource(isChinese(view.getContext()) ? chineseRes : englishRes);
    }
}
