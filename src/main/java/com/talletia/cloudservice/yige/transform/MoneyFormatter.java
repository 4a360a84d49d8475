/*
 * Static helpers with no shared state. They format amount text, check phone numbers and file
 * paths, normalise BSSIDs, and read connectivity, camera permission and Build fields.
 */
package com.talletia.cloudservice.yige.transform;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;


import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Static helpers: money text, phone numbers, image paths, Wi-Fi addresses and device/app facts.
 */
public class MoneyFormatter {

    private MoneyFormatter() {
    }

    /**
     * An amount as "1,234.50". Text that is not a number comes back unchanged (null as "").
     */
    public static String format(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "";
        }
        try {
            // BigDecimal parses the text without binary rounding, and trim allows surrounding
            // spaces. For example, " 1234.5" gives "1,234.50" and "1234.567" gives "1,234.57",
            // because DecimalFormat rounds half-even. The separators follow the default locale.
            return new DecimalFormat("#,##0.00").format(new BigDecimal(amount.trim()));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /** Eleven digits starting with 1 (a mainland mobile number). */
    public static boolean isValidPhone(String phone) {
        // matches() requires the whole trimmed string to fit the pattern. "10000000000" passes,
        // while "+8610000000000" and a ten-digit number fail.
        return phone != null && phone.trim().matches("1\\d{10}");
    }

    /** A path naming an existing file. */
    public static boolean isValid(String path) {
        // isFile returns false for directories and missing paths alike.
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    public static boolean isImagePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // The check is by suffix only, and the file need not exist. "photo.JPG" counts after
        // lower-casing.
        String lower = path.toLowerCase(Locale.US);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".gif") || lower.endsWith(".bmp") || lower.endsWith(".webp");
    }

    /**
     * A BSSID in one form for comparing: no quotes or spaces, lower case; null as "".
     */
    public static String normalizeBssid(String bssid) {
        if (bssid == null) {
            return "";
        }
        // Quotes are removed anywhere in the string, not just at the ends, and trimming follows. A
        // quoted "AA:BB" with a trailing space becomes aa:bb.
        return bssid.replace("\"", "").trim().toLowerCase(Locale.US);
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager, or missing Wi-Fi network info, counts as not connected.
        NetworkInfo info = manager == null ? null : manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return info != null && info.isConnected();
    }

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Whether this system can run a push channel (MiPush or Getui): API level 14 and up.
     */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 14;
    }
}
