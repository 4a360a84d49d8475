/*
 * Returns a new LocationClientOption with only the scan span set, to 0. Every other setting keeps
 * the library's defaults.
 */
package com.talletia.cloudservice.yige.transform;

import com.baidu.location.LocationClientOption;

/**
 * Location client options of the screens that locate the user: one fix per start().
 */
public class LocationOptions {

    private LocationOptions() {
    }

    public static LocationClientOption createDefault() {
        LocationClientOption option = new LocationClientOption();
        option.setScanSpan(0);
        return option;
    }
}
