/*
 * Sends a debounced tap to FeedBackActivity.submitFeedback. The ButterKnife base class drops
 * repeat taps that arrive before it re-enables clicks, so a quick double tap calls it once.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackSubmitClickListener extends DebouncingOnClickListener {
    final FeedBackActivity$$ViewBinder binder;
    final FeedBackActivity activity;

        FeedBackSubmitClickListener(FeedBackActivity$$ViewBinder binder, FeedBackActivity activity) {
            this.binder = binder;
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            this.activity.submitFeedback();
        }
    }
