/*
 * Reads the status bar height from the platform's dimension resource and, on Lollipop and later,
 * adds it to a view's top margin.
 */
package com.talletia.cloudservice.yige.transform;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

/**
 * Status bar helpers for the tabs that draw under a transparent status bar (Lollipop on).
 */
public class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** The status bar height in pixels, 0 when the system does not say. */
    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** From Lollipop on, moves the view down by the status bar height so it is not covered. */
    public static void fitStatusBar(Activity activity, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).topMargin += getStatusBarHeight(activity);
                view.setLayoutParams(params);
            }
        }
    }
}
