/*
 * Wraps FeedBackActivity.finish in a Runnable, so that closing the screen can be passed to code
 * that takes a task.
 */
package com.talletia.cloudservice.yige.view.activity;

class FeedBackFinishRunnable implements Runnable {
    final FeedBackActivity activity;

        FeedBackFinishRunnable(FeedBackActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            this.activity.finish();
        }
    }
