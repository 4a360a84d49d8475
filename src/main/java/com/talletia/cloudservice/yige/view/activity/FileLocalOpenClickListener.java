package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Opens the local file when tapped. The debouncing base class drops quick repeat taps, so openFile
 * runs once per burst.
 */
class FileLocalOpenClickListener extends DebouncingOnClickListener {
    final FileLocalDetailsActivity$$ViewBinder binder;
    final FileLocalDetailsActivity activity;

        FileLocalOpenClickListener(FileLocalDetailsActivity$$ViewBinder paramFileLocalDetailsActivity$$ViewBinder, FileLocalDetailsActivity paramFileLocalDetailsActivity) {
            this.binder = paramFileLocalDetailsActivity$$ViewBinder;
            this.activity = paramFileLocalDetailsActivity;
        }

        @Override
        public void doClick(View paramView) {
            this.activity.openFile();
        }
    }
