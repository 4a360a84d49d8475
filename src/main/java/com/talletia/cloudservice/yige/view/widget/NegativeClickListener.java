/*
 * Cancel handler for CustomDialog: runs the caller's negative listener, if set, then dismisses.
 * The listener is looked up at click time, so one set on the builder after create() still runs.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.support.v7.app.AlertDialog;
import android.view.View;

class NegativeClickListener implements View.OnClickListener {

    final AlertDialog dialog;

    final CustomDialog.CustomDialogBuilder builder;

    NegativeClickListener(CustomDialog.CustomDialogBuilder builder, AlertDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (builder.params.negativeListener != null) {
            builder.params.negativeListener.onClick(view);
        }
        dialog.dismiss();
    }
}
