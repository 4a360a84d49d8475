/*
 * Static readers of device and package facts from an Activity; every failure or missing value
 * becomes "" or 0, so callers never receive null or a caught exception.
 */
package com.talletia.cloudservice.yige.data.util;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device and app facts sent with login and update checks.
 */
public class DeviceUtils {

    private DeviceUtils() {
    }

    /** The Android id of the device, or an empty string. */
    public static String getDeviceId(Activity activity) {
        // ANDROID_ID can be null, for example on some emulators; it is turned into "".
        String id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The line number when it may be read, else an empty string. */
    public static String getTelNumber(Activity activity) {
        try {
            // Reading the line number needs phone permission; without it getLine1Number throws
            // SecurityException, which gives "". A missing service or an unknown number also gives
            // "".
            TelephonyManager manager = (TelephonyManager) activity.getSystemService(Activity.TELEPHONY_SERVICE);
            String number = manager == null ? null : manager.getLine1Number();
            return number == null ? "" : number;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static int getVersionCode(Activity activity) {
        PackageInfo info = packageInfo(activity);
        // 0 when the package info cannot be read.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Activity activity) {
        PackageInfo info = packageInfo(activity);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * Looks up this app's own package with no extra flags; NameNotFoundException gives null, which
     * the two getters turn into 0 or "".
     */
    private static PackageInfo packageInfo(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
