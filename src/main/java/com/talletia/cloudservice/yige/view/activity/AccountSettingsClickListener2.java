/*
 * Click handler that passes every click straight to the account settings activity's pickImage
 * method. It is a plain listener with no debounce, so each tap calls pickImage again.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class AccountSettingsClickListener2 implements View.OnClickListener {
    final AccountSettingsActivity activity;

    AccountSettingsClickListener2(AccountSettingsActivity accountSettingsActivity) {
        this.activity = accountSettingsActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.pickImage();
    }
}
