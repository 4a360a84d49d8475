package com.talletia.cloudservice.yige.view.activity;

/**
 * The project id is fixed when the task is built. run() uses that value even if the activity
 * changes later.
 */
class ResumptionApplyRunnable implements Runnable {
    final ResumptionApplyActivity activity;
    final String projectId;

    ResumptionApplyRunnable(ResumptionApplyActivity resumptionApplyActivity, String str) {
        this.activity = resumptionApplyActivity;
        this.projectId = str;
    }

    @Override
    public void run() {
        this.activity.revokePresenter.getRevokeInfo(this.projectId);
    }
}
