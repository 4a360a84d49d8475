package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class FeedBackFirstActionClickListener implements View.OnClickListener {
    final FeedBackActivity activity;

        FeedBackFirstActionClickListener(FeedBackActivity paramFeedBackActivity) {
            this.activity = paramFeedBackActivity;
        }

        @Override
        public void onClick(View paramView) {
            // Calls takePhoto on every tap. As a plain listener, it does not filter repeat taps.
            this.activity.takePhoto();
        }
    }
