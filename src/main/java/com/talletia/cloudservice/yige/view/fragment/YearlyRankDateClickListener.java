package com.talletia.cloudservice.yige.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards a tap to YearlyRankFragment.selectDate.
 */
class YearlyRankDateClickListener extends DebouncingOnClickListener {
    final YearlyRankFragment$$ViewBinder binder;
    final YearlyRankFragment fragment;

    YearlyRankDateClickListener(YearlyRankFragment$$ViewBinder binder, YearlyRankFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.selectDate();
    }
}
