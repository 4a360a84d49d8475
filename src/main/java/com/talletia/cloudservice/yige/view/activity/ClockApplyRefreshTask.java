/*
 * Runnable that asks the activity's clockPresenter to load apply info. The presenter must already
 * be injected when this runs.
 */
package com.talletia.cloudservice.yige.view.activity;

class ClockApplyRefreshTask implements Runnable {
    private final ClockApplyActivity activity;

    ClockApplyRefreshTask(ClockApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.clockPresenter.loadApplyInfo();
    }
}
