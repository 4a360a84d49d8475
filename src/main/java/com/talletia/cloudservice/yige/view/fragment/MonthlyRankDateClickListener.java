package com.talletia.cloudservice.yige.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards a tap to MonthlyRankFragment.selectDate.
 */
class MonthlyRankDateClickListener extends DebouncingOnClickListener {
    final MonthlyRankFragment$$ViewBinder binder;
    final MonthlyRankFragment fragment;

    MonthlyRankDateClickListener(MonthlyRankFragment$$ViewBinder binder, MonthlyRankFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.selectDate();
    }
}
