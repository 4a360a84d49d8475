/*
 * Runnable that only finishes the apply activity; when it runs is left to whoever schedules it.
 */
package com.talletia.cloudservice.yige.base;

class DelayedFinishTask implements Runnable {
    final BaseApplyActivity activity;

    DelayedFinishTask(BaseApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
