/*
 * Sends taps on the reason field to QuitApplyActivity.showQuitReason through ButterKnife's
 * debouncing base class.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards a tap to QuitApplyActivity.showQuitReason.
 */
class QuitApplyShowReasonClickListener extends DebouncingOnClickListener {
    final QuitApplyActivity$$ViewBinder binder;
    final QuitApplyActivity activity;

    QuitApplyShowReasonClickListener(QuitApplyActivity$$ViewBinder binder, QuitApplyActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // A quick double tap reaches showQuitReason once, because ButterKnife drops clicks until
        // its reset runs on the main thread.
        activity.showQuitReason();
    }
}
