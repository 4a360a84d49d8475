/*
 * Gallery result handler of the apply screen. A success for the activity's gallery request code
 * passes the first photo path to showFile, an empty result shows a warning, and any failure shows
 * the library's message as a warning.
 */
package com.talletia.cloudservice.yige.base;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

class PickImageCallback implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {
    final BaseApplyActivity activity;

    PickImageCallback(BaseApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<cn.finalteam.galleryfinal.model.PhotoInfo> photos) {
        // Only the request this activity started is handled; the first photo becomes the file.
        if (requestCode == activity.requestCodeGallery) {
            // A null list is treated like an empty one and leads to the warning below instead of a
            // crash.
            if (photos != null && photos.size() > 0) {
                activity.showFile(photos.get(0).getPhotoPath());
            } else {
                activity.showLoading(LoadingDialog.LoadingState.STATE_WARNING, activity.getResources().getString(R.string.read_file_path_error));
            }
        }
    }

    @Override
    public void onHanlderFailure(int requestCode, String message) {
        // Unlike success, failures are not filtered by request code.
        activity.showLoading(LoadingDialog.LoadingState.STATE_WARNING, message);
    }
}
