/*
 * Captures a string and a position when built and, on click, hands both with the activity to the
 * static WifiSettingsActivity.requestWifiDeletion. Later changes do not update the captured
 * values.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class WifiSettingsDelayedClickListener implements View.OnClickListener {
    final WifiSettingsActivity activity;
    final String               text;
    final int                  position;

    WifiSettingsDelayedClickListener(WifiSettingsActivity wifiSettingsActivity, String str, int i) {
        this.activity = wifiSettingsActivity;
        this.text = str;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        WifiSettingsActivity.requestWifiDeletion(this.activity, this.text, this.position);
    }
}
