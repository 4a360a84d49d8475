/*
 * When run, loads the file at FileLocalDetailsActivity.filePath into imageView with Glide, using
 * im_doc_default as both placeholder and error image. If the path is null or empty, it shows a
 * warning instead.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

class FileLocalImageRunnable implements Runnable {
    final FileLocalDetailsActivity activity;

        FileLocalImageRunnable(FileLocalDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            if (!TextUtils.isEmpty(this.activity.filePath)) {
                // FileLocalImageLoadListener receives this runnable and reaches the activity
                // through it.
                Glide.with(this.activity).load(this.activity.filePath).placeholder(R.drawable.im_doc_default).error(R.drawable.im_doc_default).listener(new FileLocalImageLoadListener(this)).into(this.activity.imageView);
            } else {
                this.activity.showMessage(LoadingDialog.LoadingState.STATE_WARNING, this.activity.getResources().getString(R.string.read_file_path_error));
            }
        }
    }
