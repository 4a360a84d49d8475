/*
 * ButterKnife click handler that calls OvertimeApplyActivity.setCompensationType to choose the
 * compensation type; the debouncing base calls doClick from onClick and drops rapid repeat clicks.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OvertimeApplyCompensationClickListener extends DebouncingOnClickListener {
    final OvertimeApplyActivity$$ViewBinder viewBinder;
    final OvertimeApplyActivity activity;

    OvertimeApplyCompensationClickListener(OvertimeApplyActivity$$ViewBinder viewBinder,
                                           OvertimeApplyActivity target) {
        this.viewBinder = viewBinder;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.setCompensationType();
    }
}
