/*
 * Ignore-update button handler. In forced mode it calls AppManager's initBackgroundServices;
 * otherwise it runs the ignore listener only when one is set and the checkbox is ticked. The
 * dialog closes in every case.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.view.View;

import com.talletia.cloudservice.yige.base.AppManager;

class UpdateClickListener implements View.OnClickListener {

    final UpdateDialog.UpdateDialogBuilder builder;

    UpdateClickListener(UpdateDialog.UpdateDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        if (builder.views.forceUpdate) {
            AppManager.getInstance().initBackgroundServices();
        } else if (builder.views.ignoreListener != null && builder.views.ignoreCheckBox.isChecked()) {
            builder.views.ignoreListener.onClick(v);
        }
        builder.dismiss();
    }
}
