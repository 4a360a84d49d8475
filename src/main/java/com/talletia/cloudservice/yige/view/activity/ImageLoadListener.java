package com.talletia.cloudservice.yige.view.activity;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoViewAttacher;

/**
 * Both callbacks return false. The one receiving a resource creates a new PhotoViewAttacher on
 * activity.imageView each time it is called.
 */
class ImageLoadListener implements com.bumptech.glide.g.d<String, com.bumptech.glide.d.d.b.b> {
  final ImageLoadRunnable owner;
  ImageLoadListener(ImageLoadRunnable owner) {
    this.owner = owner;
  }

  /**
   * On error nothing is done beyond returning false.
   */
  @Override
  public boolean a(Exception e, String model,
                com.bumptech.glide.g.b.j<com.bumptech.glide.d.d.b.b> target, boolean isFirstResource) {
                return false;
            }

  @Override
  public boolean a(com.bumptech.glide.d.d.b.b resource, String model,
                com.bumptech.glide.g.b.j<com.bumptech.glide.d.d.b.b> target, boolean
                isFromMemoryCache, boolean isFirstResource) {
                // attach zoom support once the image is shown
                new PhotoViewAttacher(owner.activity
                        .imageView);
                return false;
            }
        }
