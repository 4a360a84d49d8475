/*
 * Wraps a caller's click listener for UpdateDialog so the dialog is closed first and the listener
 * then runs with the same view.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.view.View;

class DismissOnClickListener implements View.OnClickListener {

    final View.OnClickListener listener;

    final UpdateDialog.UpdateDialogBuilder builder;

    DismissOnClickListener(UpdateDialog.UpdateDialogBuilder builder, View.OnClickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        builder.dismiss();
        listener.onClick(v);
    }
}
