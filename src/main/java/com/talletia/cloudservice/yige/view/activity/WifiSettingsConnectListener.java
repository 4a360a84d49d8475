/*
 * Button handler that leaves the app for the system Wi-Fi settings screen through the platform
 * Settings action intent.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * "Go and connect" in the not-connected dialog: opens the system Wi-Fi settings.
 */
class WifiSettingsConnectListener implements View.OnClickListener {
    final WifiSettingsActivity activity;

    WifiSettingsConnectListener(WifiSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The activity itself is the context, so no new-task flag is needed to start it.
        activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }
}
