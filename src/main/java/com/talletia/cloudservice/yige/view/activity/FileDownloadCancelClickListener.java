package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import java.io.File;

class FileDownloadCancelClickListener implements View.OnClickListener {
    final FileDownloadDetailsActivity activity;

        FileDownloadCancelClickListener(FileDownloadDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // A missing presenter is skipped, so cancel still deletes the file and closes the
            // screen.
            if (this.activity.presenter != null) {
                this.activity.presenter.destroy();
            }
            // remove the partially downloaded file
            File file = new File(this.activity.filePath);
            if (file.exists()) {
                file.delete();
            }
            // Clears the downloading flag before finishing, the same as the close button.
            this.activity.onDownloadEnded();
            this.activity.finish();
        }
    }
