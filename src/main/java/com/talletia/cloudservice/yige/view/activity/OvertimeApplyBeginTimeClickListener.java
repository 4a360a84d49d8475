/*
 * ButterKnife click handler that starts picking the overtime start time via
 * OvertimeApplyActivity.selectOverTimeBeginTime; the debouncing base calls doClick from onClick
 * and drops repeat clicks.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OvertimeApplyBeginTimeClickListener extends DebouncingOnClickListener {
    final OvertimeApplyActivity$$ViewBinder viewBinder;
    final OvertimeApplyActivity activity;

    OvertimeApplyBeginTimeClickListener(OvertimeApplyActivity$$ViewBinder viewBinder,
                                        OvertimeApplyActivity target) {
        this.viewBinder = viewBinder;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.selectOverTimeBeginTime();
    }
}
