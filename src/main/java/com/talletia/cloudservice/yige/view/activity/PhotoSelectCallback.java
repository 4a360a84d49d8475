/*
 * Receives the photo-picker result for account settings. A picker failure or an empty pick shows a
 * warning through handleLoading; otherwise the first photo's path goes to uploadAvatar.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

class PhotoSelectCallback implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {
  final AccountSettingsActivity activity;

  PhotoSelectCallback (AccountSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onHanlderFailure(int errorCode, String s) {
    // The picker's own message is shown, and the error code is ignored.
    activity.handleLoading(LoadingDialog.LoadingState.STATE_WARNING, s);
  }

  @Override
  public void onHanlderSuccess(int requestCode, List<cn.finalteam.galleryfinal.model.PhotoInfo> items) {
    if (items.size() <= 0) {
      activity.handleLoading(LoadingDialog.LoadingState.STATE_WARNING, activity.getResources().getString(R.string.read_file_path_error));
    } else {
      // Only the first item is used; any further picks are dropped.
      String path = items.get(0).getPhotoPath();
      activity.uploadAvatar(path);
    }
  }
}
