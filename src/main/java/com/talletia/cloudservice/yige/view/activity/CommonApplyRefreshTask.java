/*
 * Runnable that asks the activity's injected presenter to load apply actors. The presenter must be
 * set before this runs.
 */
package com.talletia.cloudservice.yige.view.activity;

class CommonApplyRefreshTask implements Runnable {
    private final CommonApplyActivity activity;

    CommonApplyRefreshTask(CommonApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.presenter.loadApplyActors();
    }
}
