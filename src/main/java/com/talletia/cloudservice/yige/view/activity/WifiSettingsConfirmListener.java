/*
 * Confirm handler for the activity's add-clock-Wi-Fi dialog. It submits the dialog's current input
 * together with the text captured at construction, then closes the dialog.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class WifiSettingsConfirmListener implements View.OnClickListener {
   final WifiSettingsActivity activity;
    final String               text;

    WifiSettingsConfirmListener(WifiSettingsActivity wifiSettingsActivity, String str) {
        this.activity = wifiSettingsActivity;
        this.text = str;
    }

    @Override
    public void onClick(View view) {
        // The input is read before dismissal, while the dialog still holds it.
        this.activity.submitWifiClock(activity.addClockWifiDialog.getInputText(), this.text);
        this.activity.addClockWifiDialog.dismissAllowingStateLoss();
    }
}
