/*
 * Calls WifiSettingsActivity.addClockWifi when its bound view is clicked. ButterKnife's
 * DebouncingOnClickListener base filters rapid repeat clicks first, and the clicked view argument
 * is not used.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WifiSettingsClockClickListener extends DebouncingOnClickListener {
    final WifiSettingsActivity$$ViewBinder binder;
    final WifiSettingsActivity            activity;

    WifiSettingsClockClickListener(WifiSettingsActivity$$ViewBinder binder, WifiSettingsActivity wifiSettingsActivity) {
        this.binder = binder;
        this.activity = wifiSettingsActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.addClockWifi();
    }
}
