/*
 * Supplies the pull-to-refresh header view for the refresh library and drives a frame animation on
 * its loading image. createView must run first: it inflates the layout and takes the
 * AnimationDrawable from the image background, which the other callbacks then start and stop. Pull
 * progress and release are ignored.
 */
package com.talletia.cloudservice.yige.view.adapter.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.talletia.cloudservice.yige.R;
import com.zw.yzk.refresh.library.listener.StateListener;

/**
 * 自定义的刷新控件
 */

public class RefreshHeaderView implements StateListener{

    public View view;
    public ImageView loadingImage;
    private AnimationDrawable animation;

    @Override
    public View createView(Context parent) {
        view = LayoutInflater.from(parent).inflate(R.layout.layout_yige_refresh_header,null);
        loadingImage = (ImageView) view.findViewById(R.id.refreshing);
        // The cast requires the refreshing image's background to be an AnimationDrawable.
        animation = (AnimationDrawable) loadingImage.getBackground();
        return view;
    }

    @Override
    public void stopAnimation() {
        // The isRunning check makes stop act only on a running animation.
        if (animation.isRunning()) {
            animation.stop();
        }

    }

    @Override
    public void onPull(float scale) {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void startAnimation() {
        loadingImage.setVisibility(View.VISIBLE);
        // Starts only if not already running, so repeated calls leave a running animation alone.
        if (!animation.isRunning()) {
            animation.start();
        }
    }

    @Override
    public void onRefreshComplete() {
        if (animation.isRunning()) {
            animation.stop();
        }
        // Clears any view animation on the image in addition to stopping the frame animation.
        loadingImage.clearAnimation();
    }

    @Override
    public void onLoadComplete() {
        if (animation.isRunning()) {
            animation.stop();
        }
        loadingImage.clearAnimation();
    }
}
