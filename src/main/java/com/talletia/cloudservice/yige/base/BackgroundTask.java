/*
 * Runnable built with the app manager; run reads the static application context each time and
 * returns without clearing anything while that context is null.
 */
package com.talletia.cloudservice.yige.base;

import com.bumptech.glide.Glide;

/**
 * Runs on its own thread after logout: drops the image disk cache of the user who left (Glide
 * clears its disk cache only off the main thread).
 */
class BackgroundTask implements Runnable {
    final AppManager manager;

    BackgroundTask(AppManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (AppManager.getContext() != null) {
            Glide.get(AppManager.getContext()).clearDiskCache();
        }
    }
}
