/*
 * Serves as the Glide listener for the load started by FileLocalImageRunnable. Once the image is
 * ready, it attaches a PhotoViewAttacher to the activity's imageView, which it reaches through the
 * parent runnable.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoViewAttacher;

class FileLocalImageLoadListener implements RequestListener<String, GlideDrawable> {
    final FileLocalImageRunnable parent;

        FileLocalImageLoadListener(FileLocalImageRunnable parent) {
            this.parent = parent;
        }

        @Override
        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
            // The attacher is created only after the drawable has arrived. Returning false in both
            // callbacks leaves it to Glide to set the image or the error drawable.
            new PhotoViewAttacher(this.parent.activity.imageView);
            return false;
        }

        @Override
        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
            return false;
        }
    }
