/*
 * Compares Build.MANUFACTURER with "xiaomi", ignoring case. A null manufacturer gives false rather
 * than throwing.
 */
package com.talletia.cloudservice.yige.util;

import android.os.Build;

/**
 * Facts about the device the push channel is chosen by.
 */
public class DeviceUtils {

    private DeviceUtils() {
    }

    /** Whether the device maker is Xiaomi (these devices get MiPush). */
    public static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
