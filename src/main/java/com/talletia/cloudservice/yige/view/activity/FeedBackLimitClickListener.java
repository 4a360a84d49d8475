package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class FeedBackLimitClickListener implements View.OnClickListener {
final FeedBackActivity activity;

        FeedBackLimitClickListener(FeedBackActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
	    // Always passes the fixed delay 300 to finishDelayed, whatever the current text.
	    this.activity.finishDelayed(300);
        }
    }
