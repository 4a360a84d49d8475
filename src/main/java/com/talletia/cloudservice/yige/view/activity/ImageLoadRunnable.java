/*
 * Runnable that loads the given image URL into the activity's image view, using the default head
 * drawable as both placeholder and error image, with a listener that adds zoom once the image is
 * loaded.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.bumptech.glide.Glide;
import com.talletia.cloudservice.yige.R;

class ImageLoadRunnable implements Runnable {
  final ImageDetailsActivity activity;
  final String imageUrl;
  ImageLoadRunnable(ImageDetailsActivity activity, String imageUrl) {
    this.activity = activity;
    this.imageUrl = imageUrl;
  }

  @Override
  public void run() {
        Glide.with(activity).load(imageUrl).placeholder(R.drawable.ic_default_head)
                .listener(new ImageLoadListener(this))
                .error(R.drawable.ic_default_head).into(activity.imageView);
    }
}
