/*
 * Glide request listener for the image details screen that adds pinch-zoom handling to the
 * activity's image view once an image is ready, and does nothing on failure.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoViewAttacher;

class ImageLoadListener implements RequestListener<String, GlideDrawable> {
  final ImageLoadRunnable owner;
  ImageLoadListener(ImageLoadRunnable owner) {
    this.owner = owner;
  }

  @Override
  public boolean onException(Exception e, String model,
                Target<GlideDrawable> target, boolean isFirstResource) {
                // Returning false lets Glide go on with its normal failure handling, so the error
                // drawable set on the request is shown.
                return false;
            }

  @Override
  public boolean onResourceReady(GlideDrawable resource, String model,
                Target<GlideDrawable> target, boolean
                isFromMemoryCache, boolean isFirstResource) {
                // attach zoom support once the image is shown
                new PhotoViewAttacher(owner.activity
                        .imageView);
                // Returning false leaves Glide to set the drawable on the target itself, whereas
                // true would skip that step.
                return false;
            }
        }
