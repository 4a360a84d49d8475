package com.talletia.cloudservice.yige.view.activity;

import android.text.TextUtils;

/**
 * Holds the text and label given at construction, so later edits on screen don't change what this
 * runnable sends.
 */
class FeedBackSubmitRunnable implements Runnable {
final FeedBackActivity activity;
final String text;
final String label;

        FeedBackSubmitRunnable(FeedBackActivity paramFeedBackActivity, String paramString1, String paramString2) {
            this.activity = paramFeedBackActivity;
            this.text = paramString1;
            this.label = paramString2;
        }

        @Override
        public void run() {
            // digits-only text is sent as empty
            String str1 = "";
            if (!TextUtils.isDigitsOnly(this.text)) {
                str1 = this.text;
            }
            // Images are read from imageAdapter's data when the runnable runs, not when it is
            // built.
            this.activity.submitToServer(this.activity.buildFeedbackParams(this.label, str1, this.activity.compressImages(this.activity.imageAdapter.getDatas())));
        }
    }
