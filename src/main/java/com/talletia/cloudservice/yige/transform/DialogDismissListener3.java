/*
 * Click listener that dismisses its dialog. showApplySelectFileDialog uses it for the cancel view.
 */
package com.talletia.cloudservice.yige.transform;

import android.support.v7.app.AlertDialog;
import android.view.View;

final class DialogDismissListener3 implements View.OnClickListener {
    final AlertDialog dialog;

    DialogDismissListener3(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
