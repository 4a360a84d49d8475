/*
 * When run, has the regular-apply activity's injected presenter load the regular detail, so it
 * must run after injection.
 */
package com.talletia.cloudservice.yige.view.activity;

class RegularApplyRunnable implements Runnable {
    final RegularApplyActivity activity;

    RegularApplyRunnable(RegularApplyActivity regularApplyActivity) {
        this.activity = regularApplyActivity;
    }

    @Override
    public void run() {
        this.activity.regularApplyPresenter.loadRegularDetail();
    }
}
