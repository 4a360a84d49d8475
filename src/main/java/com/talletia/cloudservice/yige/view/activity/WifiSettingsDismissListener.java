/*
 * Closes the activity's add-clock-Wi-Fi dialog on click. It uses dismissAllowingStateLoss so the
 * call does not throw after the activity state is saved.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class WifiSettingsDismissListener implements View.OnClickListener {
    final WifiSettingsActivity activity;

    WifiSettingsDismissListener(WifiSettingsActivity wifiSettingsActivity) {
        this.activity = wifiSettingsActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.addClockWifiDialog.dismissAllowingStateLoss();
    }
}
