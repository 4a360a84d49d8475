/*
 * Process-wide holder for the most recent RongIM location callback. getInstance() creates the
 * holder on first use, and each setCallback replaces the previous callback.
 */
package com.talletia.cloudservice.yige.im;

import io.rong.imkit.RongIM;

/**
 * Keeps the location callback RongIM hands to the conversation screen, so the location picker can
 * send the chosen place back through it.
 */
public class LocationCallbackHolder {
    private static LocationCallbackHolder instance;

    private RongIM.LocationProvider.LocationCallback locationCallback;

    public static LocationCallbackHolder getInstance() {
        if (instance == null) {
            instance = new LocationCallbackHolder();
        }
        return instance;
    }

    public void setCallback(RongIM.LocationProvider.LocationCallback callback) {
        this.locationCallback = callback;
    }

    /**
     * Returns null until setCallback has been called.
     */
    public RongIM.LocationProvider.LocationCallback getLocationCallback() {
        return locationCallback;
    }
}
