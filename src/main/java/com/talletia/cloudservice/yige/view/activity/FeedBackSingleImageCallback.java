package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-pick version. Unlike the multi-image callback, it ignores the request code and keeps only
 * the first photo.
 */
class FeedBackSingleImageCallback implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {
    final FeedBackActivity activity;

        FeedBackSingleImageCallback(FeedBackActivity paramFeedBackActivity) {
            this.activity = paramFeedBackActivity;
        }

        @Override
        public void onHanlderSuccess(int paramInt, List<cn.finalteam.galleryfinal.model.PhotoInfo> paramList) {
            if (paramList.size() > 0) {
                List list = new ArrayList<>();
                // Any photos after the first are discarded.
                list.add(paramList.get(0).getPhotoPath());
                this.activity.addImages(list);
            } else {
                // An empty list shows the read-file-path warning.
                this.activity.handleLoading(LoadingDialog.LoadingState.STATE_WARNING, this.activity.getResources().getString(R.string.read_file_path_error));
            }
        }

        @Override
        public void onHanlderFailure(int paramInt, String paramString) {
            this.activity.handleLoading(LoadingDialog.LoadingState.STATE_WARNING, paramString);
        }
    }
