/*
 * Calls FeedBackActivity.takePhoto on every tap. As a plain OnClickListener it has no debouncing,
 * so each tap reaches the activity.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class FeedBackFirstActionClickListener implements View.OnClickListener {
    final FeedBackActivity activity;

        FeedBackFirstActionClickListener(FeedBackActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            this.activity.takePhoto();
        }
    }
