/*
 * Builds and sends the feedback request when run. It uses the text and label given at construction
 * plus the images held in imageAdapter.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.text.TextUtils;

class FeedBackSubmitRunnable implements Runnable {
final FeedBackActivity activity;
final String text;
final String label;

        FeedBackSubmitRunnable(FeedBackActivity activity, String text, String label) {
            this.activity = activity;
            this.text = text;
            this.label = label;
        }

        @Override
        public void run() {
            // digits-only text is sent as empty
            String content = "";
            if (!TextUtils.isDigitsOnly(this.text)) {
                content = this.text;
            }
            // The images are compressed first, then combined with the label and content by
            // buildFeedbackParams before submitToServer receives them.
            this.activity.submitToServer(this.activity.buildFeedbackParams(this.label, content, this.activity.compressImages(this.activity.imageAdapter.getDatas())));
        }
    }
