package com.talletia.cloudservice.yige.transform;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GlideImageLoader implements ImageLoader {


    @Override
    public void displayImage(Activity activity, String imagePath, GFImageView imageView, Drawable defaultDrawable, int width, int height) {
        String path = "file://" + imagePath;
        Glide.with(activity)
                .load(path)
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(new GlideImageTarget(this, imageView, imageView));
    }


    @Override
    public void clearMemoryCache() {

    }
}
