/*
 * Static helpers over two SharedPreferences files opened in private mode: "app_settings" for
 * settings and group names, and "app_cache" for cached replies. The key getters return fixed
 * strings, so callers share one key per setting. Writes use apply(), and every read supplies its
 * own default, so a missing key never throws.
 */
package com.talletia.cloudservice.yige.data.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in shared preferences: the keys of the home configuration it keeps (patch,
 * update, welcome image, sign photo, ignored update version), plain strings, cached replies and
 * IM group names.
 */
public class AttendanceHelper {
    /**
     * Settings, string values and group names all live in this file; cache entries are kept apart
     * in CACHE_PREFS_NAME.
     */
    private static final String PREFS_NAME = "app_settings";
    private static final String CACHE_PREFS_NAME = "app_cache";
    /**
     * Group names share the settings file, so the prefix keeps their keys apart from the fixed
     * keys below; a group "42" is stored under "group_name_42".
     */
    private static final String GROUP_PREFIX = "group_name_";

    private AttendanceHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The key strings are what stored values are found by; renaming one orphans anything already
     * saved under the old name.
     */
    public static String getPatchKey() {
        return "patch_config";
    }

    public static String getUpdateKey() {
        return "update_config";
    }

    public static String getWelcomeKey() {
        return "welcome_image";
    }

    public static String getSignPhotoKey() {
        return "sign_photo";
    }

    /** The update version the user chose to ignore. */
    public static String getIgnoreKey() {
        return "ignore_version";
    }

    public static String getCacheKey() {
        return "user_info";
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a get
     * right after a save sees the new value.
     */
    public static void save(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Each key should keep one type; SharedPreferences throws ClassCastException when a key saved
     * as one type is read with another getter.
     */
    public static void save(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void save(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /** false when nothing is saved under the key. */
    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    /** -1 when nothing is saved under the key. */
    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, -1);
    }

    /**
     * Returns "" rather than null when the key is unset, so callers cannot tell an unset key from
     * a saved empty string.
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    /**
     * Reads from the cache file only; a key written with save() is not visible here, and the
     * reverse.
     */
    public static String readCache(Context context, String key) {
        return context.getSharedPreferences(CACHE_PREFS_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void writeCache(Context context, String key, String value) {
        context.getSharedPreferences(CACHE_PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** The saved name of an IM group, or null. */
    public static String getGroupName(Context context, String groupId) {
        // Unlike getString, the default here is null, so "no name saved" differs from a saved
        // empty name.
        return prefs(context).getString(GROUP_PREFIX + groupId, null);
    }

    /**
     * Uses the string overload of save, so the name goes into the settings file next to the fixed
     * keys.
     */
    public static void saveGroupName(Context context, String groupId, String name) {
        save(context, GROUP_PREFIX + groupId, name);
    }
}
