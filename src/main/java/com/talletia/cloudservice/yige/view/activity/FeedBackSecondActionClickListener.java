/*
 * Calls FeedBackActivity.pickImages on every tap. There is no debouncing, so repeated taps each
 * reach the activity.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class FeedBackSecondActionClickListener implements View.OnClickListener {
    final FeedBackActivity activity;

        FeedBackSecondActionClickListener(FeedBackActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            this.activity.pickImages();
        }
    }
