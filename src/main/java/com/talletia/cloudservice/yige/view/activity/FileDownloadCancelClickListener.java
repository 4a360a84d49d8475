package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import java.io.File;

class FileDownloadCancelClickListener implements View.OnClickListener {
    final FileDownloadDetailsActivity activity;

        FileDownloadCancelClickListener(FileDownloadDetailsActivity paramFileDownloadDetailsActivity) {
            this.activity = paramFileDownloadDetailsActivity;
        }

        @Override
        public void onClick(View paramView) {
            // A missing presenter is skipped, so cancel still deletes the file and closes the
            // screen.
            if (this.activity.presenter != null) {
                this.activity.presenter.cancelDownload();
            }
            // remove the partially downloaded file
            File file = new File(this.activity.filePath);
            if (file.exists()) {
                file.delete();
            }
            // Hides the dialog before finishing, the same as the close button.
            this.activity.hideDownloadDialog();
            this.activity.finish();
        }
    }
