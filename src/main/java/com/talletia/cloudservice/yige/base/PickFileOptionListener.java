/*
 * One option of the attachment-source dialog; the click is forwarded to the activity, which starts
 * the picker.
 */
package com.talletia.cloudservice.yige.base;

import android.view.View;

class PickFileOptionListener implements View.OnClickListener {
    final BaseApplyActivity activity;

    PickFileOptionListener(BaseApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the file picker (request code 1).
        activity.pickFile();
    }
}
