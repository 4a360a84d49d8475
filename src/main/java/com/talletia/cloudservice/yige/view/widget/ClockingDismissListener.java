/*
 * Nulls the owner's dialog field on dismissal, so the next show() rebuilds it and the result
 * methods see no dialog.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.content.DialogInterface;

class ClockingDismissListener implements DialogInterface.OnDismissListener {

    final ClockingDialog owner;

    ClockingDismissListener(ClockingDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.dialog = null;
    }
}
