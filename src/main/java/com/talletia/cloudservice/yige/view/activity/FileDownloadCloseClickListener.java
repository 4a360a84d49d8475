/*
 * On each tap, calls onDownloadEnded on FileDownloadDetailsActivity and then finishes it, so that
 * call runs before the activity starts closing.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class FileDownloadCloseClickListener implements View.OnClickListener {
    final FileDownloadDetailsActivity activity;

        FileDownloadCloseClickListener(FileDownloadDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            this.activity.onDownloadEnded();
            this.activity.finish();
        }
    }
