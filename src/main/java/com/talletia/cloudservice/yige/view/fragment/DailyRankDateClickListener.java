package com.talletia.cloudservice.yige.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards a tap to DailyRankFragment.selectDate.
 */
class DailyRankDateClickListener extends DebouncingOnClickListener {
    final DailyRankFragment$$ViewBinder binder;
    final DailyRankFragment fragment;

    DailyRankDateClickListener(DailyRankFragment$$ViewBinder binder, DailyRankFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.selectDate();
    }
}
