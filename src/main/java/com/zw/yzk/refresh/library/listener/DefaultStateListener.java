/*
 * Fallback header whose view is a plain ProgressBar. All pull and state callbacks are empty, so
 * the spinner only moves with the offset.
 */
package com.zw.yzk.refresh.library.listener;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Header used when none is configured: a plain spinner.
 */
public class DefaultStateListener implements StateListener {

    @Override
    public View createView(Context context) {
        return new ProgressBar(context);
    }

    @Override
    public void onPull(float scale) {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void startAnimation() {
    }

    @Override
    public void stopAnimation() {
    }

    @Override
    public void onRefreshComplete() {
    }

    @Override
    public void onLoadComplete() {
    }
}
