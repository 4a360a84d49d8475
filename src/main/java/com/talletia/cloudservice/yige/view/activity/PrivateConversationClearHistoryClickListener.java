/*
 * Sends taps on the clear-history button to PrivateConversationInfoActivity.clearHistoryMessage
 * through ButterKnife's debouncing base class.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards a tap to PrivateConversationInfoActivity.clearHistoryMessage.
 */
class PrivateConversationClearHistoryClickListener extends DebouncingOnClickListener {
    final PrivateConversationInfoActivity$$ViewBinder binder;
    final PrivateConversationInfoActivity activity;

    PrivateConversationClearHistoryClickListener(PrivateConversationInfoActivity$$ViewBinder binder, PrivateConversationInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // A quick double tap reaches clearHistoryMessage once, because ButterKnife drops clicks
        // until its reset runs on the main thread.
        activity.clearHistoryMessage();
    }
}
