/*
 * Receives GalleryFinal results for FeedBackActivity. For request code 1001 it collects the path
 * of each picked photo and hands the list to addImages. A failure is shown as a warning through
 * handleLoading.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

class FeedBackMultiImageCallback implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {
    final FeedBackActivity activity;

        FeedBackMultiImageCallback(FeedBackActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onHanlderSuccess(int requestCode, List<cn.finalteam.galleryfinal.model.PhotoInfo> resultList) {
            // On success, results for any other request code are ignored. Failures below are shown
            // whatever the code.
            if (1001 == requestCode) {
                if (resultList.size() > 0) {
                    List list = new ArrayList<>();
                    for (cn.finalteam.galleryfinal.model.PhotoInfo photo : resultList) {
                        // One getPhotoPath() value is added per photo, in the order received.
                        list.add(photo.getPhotoPath());
                    }
                    this.activity.addImages(list);
                } else {
                    // A successful callback that carries no photos is still reported, using the
                    // read_file_path_error string.
                    this.activity.handleLoading(LoadingDialog.LoadingState.STATE_WARNING, this.activity.getResources().getString(R.string.read_file_path_error));
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            this.activity.handleLoading(LoadingDialog.LoadingState.STATE_WARNING, errorMsg);
        }
    }
