/*
 * Receives the gallery picker's result for the account settings screen. When a success carries
 * request code 1001 and at least one photo, it uploads the first photo's path as the new avatar.
 * An empty list or a picker failure instead shows a warning through the activity's loading dialog.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

class AccountSettingsGalleryListener implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {
    final AccountSettingsActivity activity;

    AccountSettingsGalleryListener(AccountSettingsActivity accountSettingsActivity) {
        this.activity = accountSettingsActivity;
    }

    @Override
    public void onHanlderSuccess(int reqeustCode, List<cn.finalteam.galleryfinal.model.PhotoInfo> resultList) {
        // Success results with any other request code are ignored without a message.
        if (1001 == reqeustCode) {
            if (resultList.size() <= 0) {
                this.activity.handleLoading(LoadingDialog.LoadingState.STATE_WARNING, this.activity.getResources().getString(R.string.read_file_path_error));
                return;
            }
            this.activity.uploadAvatar(resultList.get(0).getPhotoPath());
        }
    }

    @Override
    public void onHanlderFailure(int reqeustCode, String errorMsg) {
        this.activity.handleLoading(LoadingDialog.LoadingState.STATE_WARNING, errorMsg);
    }
}
