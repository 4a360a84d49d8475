package com.talletia.cloudservice.yige.view.activity;

/**
 * The biz id is fixed when the task is built. run() uses that value even if the activity
 * changes later.
 */
class ResumptionApplyRunnable implements Runnable {
    final ResumptionApplyActivity activity;
    final String bizId;

    ResumptionApplyRunnable(ResumptionApplyActivity activity, String bizId) {
        this.activity = activity;
        this.bizId = bizId;
    }

    @Override
    public void run() {
        this.activity.revokePresenter.getRevokeInfo(this.bizId);
    }
}
