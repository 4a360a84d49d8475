/*
 * Runnable that asks OvertimeApplyActivity's presenter to load the overtime detail.
 */
package com.talletia.cloudservice.yige.view.activity;

/**
 * Loads the overtime and compensation types and the approvers; presenter must be injected.
 */
class OvertimeApplyLoadTask implements Runnable {
    final OvertimeApplyActivity activity;

    OvertimeApplyLoadTask(OvertimeApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Throws NullPointerException if it runs before injection has set presenter.
        activity.presenter.loadOvertimeDetail();
    }
}
