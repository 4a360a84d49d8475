/*
 * Sends each tap on its view to AccountSettingsActivity.takePhoto.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

/**
 * Plain listener without debouncing. Every tap calls takePhoto again.
 */
class AccountSettingsClickListener implements View.OnClickListener {
    final AccountSettingsActivity activity;

    AccountSettingsClickListener(AccountSettingsActivity accountSettingsActivity) {
        this.activity = accountSettingsActivity;
    }

    @Override
    public void onClick(View v) {
        // takePhoto decides what a tap does; this listener passes no view data to it.
        this.activity.takePhoto();
    }
}
