/*
 * Cancel button of the logout dialog: closes the shared LogoutDialog held by DialogManager,
 * allowing state loss, and does nothing else.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.view.View;

class LogoutCancelListener implements View.OnClickListener {

    final DialogManager manager;

    LogoutCancelListener(DialogManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        manager.logoutDialog.dismissAllowingStateLoss();
    }
}
