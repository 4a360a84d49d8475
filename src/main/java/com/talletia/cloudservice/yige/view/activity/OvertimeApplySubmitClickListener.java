/*
 * Sends taps on its view to OvertimeApplyActivity.submitApply through ButterKnife's debouncing
 * base class.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards a tap to OvertimeApplyActivity.submitApply.
 */
class OvertimeApplySubmitClickListener extends DebouncingOnClickListener {
    final OvertimeApplyActivity$$ViewBinder binder;
    final OvertimeApplyActivity activity;

    OvertimeApplySubmitClickListener(OvertimeApplyActivity$$ViewBinder binder, OvertimeApplyActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife ignores clicks that arrive before the previous click's reset runs on the
        // main thread, so a quick double tap submits once.
        activity.submitApply();
    }
}
