package com.talletia.cloudservice.yige.data.cache.preference;

import android.content.Context;

import com.talletia.cloudservice.yige.data.util.AttendanceHelper;

/**
 * Flags kept in the app settings (the same store AttendanceHelper writes).
 */
public class PreferenceUtil {

    private PreferenceUtil() {
    }

    /** Whether the attendance list has news the user has not opened yet. */
    public static String getNewAttendanceKey() {
        return "new_attendance";
    }

    public static void put(Context context, String key, Boolean value) {
        AttendanceHelper.save(context, key, value.booleanValue());
    }
}
