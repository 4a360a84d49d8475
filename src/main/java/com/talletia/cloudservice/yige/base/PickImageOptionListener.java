/*
 * Gallery option of the attachment-source dialog; the click is forwarded to the activity, whose
 * callback handles the chosen image.
 */
package com.talletia.cloudservice.yige.base;

import android.view.View;

class PickImageOptionListener implements View.OnClickListener {
    final BaseApplyActivity activity;

    PickImageOptionListener(BaseApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the gallery for one image.
        activity.pickImage();
    }
}
