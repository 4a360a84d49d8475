/*
 * Handles a GalleryFinal result for FeedBackActivity that adds at most one image. It wraps the
 * first photo's path in a list for addImages, and reports an empty result or a failure as a
 * warning.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

class FeedBackSingleImageCallback implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {
    final FeedBackActivity activity;

        FeedBackSingleImageCallback(FeedBackActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onHanlderSuccess(int requestCode, List<cn.finalteam.galleryfinal.model.PhotoInfo> resultList) {
            // The request code is not checked here. If several photos arrive, only the first one's
            // path is used.
            if (resultList.size() > 0) {
                List list = new ArrayList<>();
                list.add(resultList.get(0).getPhotoPath());
                this.activity.addImages(list);
            } else {
                this.activity.handleLoading(LoadingDialog.LoadingState.STATE_WARNING, this.activity.getResources().getString(R.string.read_file_path_error));
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            this.activity.handleLoading(LoadingDialog.LoadingState.STATE_WARNING, errorMsg);
        }
    }
