/*
 * When run, tells the quit-apply activity's injected presenter to load the apply detail, so it
 * must run after injection.
 */
package com.talletia.cloudservice.yige.view.activity;

class QuitApplyRunnable implements Runnable {
    final QuitApplyActivity activity;

    QuitApplyRunnable(QuitApplyActivity quitApplyActivity) {
        this.activity = quitApplyActivity;
    }

    @Override
    public void run() {
        this.activity.quitApplyPresenter.loadApplyDetail();
    }
}
