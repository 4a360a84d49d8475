/*
 * Glide target for a GFImageView. It stores the view's in-flight Glide request as a tag keyed by
 * the view's own id, so setRequest and getRequest work as a pair on that slot. This lets Glide
 * find the earlier request when the view is loaded again. Loaded drawables are set directly on the
 * GFImageView.
 */
package com.talletia.cloudservice.yige.transform;

import android.widget.ImageView;

import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.ImageViewTarget;

class GlideImageTarget extends ImageViewTarget<GlideDrawable> {
    final GlideImageLoader loader;
    final GFImageView imageView;
    GlideImageTarget(GlideImageLoader loader, ImageView image, GFImageView imageView) {
        super(image);
        this.loader = loader;
        this.imageView = imageView;
    }

    @Override
    protected void setResource(GlideDrawable resource) {
        imageView.setImageDrawable(resource);
    }

    @Override
    public void setRequest(Request request) {
        // Uses the keyed tag slot, so the view's plain tag stays free. getRequest must read the
        // same key or Glide loses track of the request.
        imageView.setTag(imageView.getId(), request);
    }

    @Override
    public Request getRequest() {
        return (Request) imageView.getTag(imageView.getId());
    }
}
