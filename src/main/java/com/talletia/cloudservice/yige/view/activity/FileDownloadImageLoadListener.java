/*
 * Listens to a Glide image load in FileDownloadDetailsActivity. When the image is ready, it stops
 * the refresh animation and attaches a PhotoViewAttacher to the activity's image view.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoViewAttacher;

class FileDownloadImageLoadListener implements RequestListener<String, GlideDrawable> {
    final FileDownloadDetailsActivity activity;

        FileDownloadImageLoadListener(FileDownloadDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
            this.activity.stopRefreshAnimation();
            new PhotoViewAttacher(this.activity.image);
            // Returning false lets Glide put the drawable into the target itself. onException also
            // returns false, which leaves error handling to Glide.
            return false;
        }

        @Override
        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
            return false;
        }
    }
