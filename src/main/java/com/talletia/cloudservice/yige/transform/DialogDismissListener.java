/*
 * Click listener that dismisses the dialog passed to its constructor.
 * showStyledApplySelectFileDialog uses it for the cancel view.
 */
package com.talletia.cloudservice.yige.transform;

import android.support.v7.app.AlertDialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
    final AlertDialog dialog;

    DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
