/*
 * Receives GalleryFinal photo-pick results for SignActivity. A failure, or an empty result, shows
 * a warning through handleLoading. A success stores the first photo's path and displays it.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

class SignPhotoPickCallback implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {
	final SignActivity activity;

	SignPhotoPickCallback(final SignActivity theActivity) {
		activity = theActivity;
	}

	@Override
	public void onHanlderFailure(final int requestCode, final String errorMessage) {
		activity.handleLoading(LoadingDialog.LoadingState.STATE_WARNING, errorMessage);
	}

	@Override
	public void onHanlderSuccess(final int requestCode, final List<cn.finalteam.galleryfinal.model.PhotoInfo> photos) {
		// A null or empty list is reported with the read_file_path_error string instead of being
		// indexed, which would throw.
		if (photos == null || photos.isEmpty()) {
			activity.handleLoading(LoadingDialog.LoadingState.STATE_WARNING, activity.getResources().getString(R.string.read_file_path_error));
			return;
		}
		// photoPath is set first because showPhoto runs after it.
		activity.photoPath = photos.get(0).getPhotoPath();
		activity.showPhoto();
	}
}
