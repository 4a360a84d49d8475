/*
 * Click handler for the add-attachment control of the apply screen; it keeps no state of its own
 * and only delegates to the activity, which owns the source dialog.
 */
package com.talletia.cloudservice.yige.base;

import android.view.View;

class AddFileClickListener implements View.OnClickListener {
    final BaseApplyActivity activity;

    AddFileClickListener(BaseApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Offers file, camera and gallery as the attachment source.
        activity.showImageSourceDialog();
    }
}
