package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class FeedBackSecondActionClickListener implements View.OnClickListener {
    final FeedBackActivity activity;

        FeedBackSecondActionClickListener(FeedBackActivity paramFeedBackActivity) {
            this.activity = paramFeedBackActivity;
        }

        @Override
        public void onClick(View paramView) {
            // Calls pickImages on every tap. Repeat taps are not filtered here.
            this.activity.pickImages();
        }
    }
