package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

/**
 * Closes the screen without cancelling the download or deleting the file, unlike the cancel
 * listener.
 */
class FileDownloadCloseClickListener implements View.OnClickListener {
    final FileDownloadDetailsActivity activity;

        FileDownloadCloseClickListener(FileDownloadDetailsActivity paramFileDownloadDetailsActivity) {
            this.activity = paramFileDownloadDetailsActivity;
        }

        @Override
        public void onClick(View paramView) {
            this.activity.submit();
            this.activity.finish();
        }
    }
