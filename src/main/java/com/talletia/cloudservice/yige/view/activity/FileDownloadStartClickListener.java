package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Starts the download when tapped. The debouncing base class drops quick repeat taps, so one burst
 * of taps calls startDownload once.
 */
class FileDownloadStartClickListener extends DebouncingOnClickListener {
    final FileDownloadDetailsActivity$$ViewBinder binder;
    final FileDownloadDetailsActivity activity;

        FileDownloadStartClickListener(FileDownloadDetailsActivity$$ViewBinder paramFileDownloadDetailsActivity$$ViewBinder, FileDownloadDetailsActivity paramFileDownloadDetailsActivity) {
            this.binder = paramFileDownloadDetailsActivity$$ViewBinder;
            this.activity = paramFileDownloadDetailsActivity;
        }

        @Override
        public void doClick(View paramView) {
            this.activity.startDownload();
        }
    }
