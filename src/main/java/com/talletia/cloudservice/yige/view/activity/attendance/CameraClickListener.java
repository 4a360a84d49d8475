/*
 * Handles the camera view's clock button. It notifies the callback's onClockClick if one is set,
 * then always takes a picture, whose path arrives later via onPictureSaved.
 */
package com.talletia.cloudservice.yige.view.activity.attendance;

import android.view.View;

class CameraClickListener implements View.OnClickListener {
    final CameraAttendanceView view;

    CameraClickListener(CameraAttendanceView cameraAttendanceView) {
        this.view = cameraAttendanceView;
    }

    @Override
    public void onClick(View v) {
        if (this.view.callback != null) {
            this.view.callback.onClockClick(v);
        }
        this.view.cameraView.takePicture();
    }
}
