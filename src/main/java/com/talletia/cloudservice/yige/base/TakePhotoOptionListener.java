/*
 * Camera option of the attachment-source dialog; the click is passed to the activity, and the
 * photo comes back through its camera callback.
 */
package com.talletia.cloudservice.yige.base;

import android.view.View;

class TakePhotoOptionListener implements View.OnClickListener {
    final BaseApplyActivity activity;

    TakePhotoOptionListener(BaseApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the camera.
        activity.takePhoto();
    }
}
