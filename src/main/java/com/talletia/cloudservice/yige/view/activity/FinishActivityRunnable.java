/*
 * Finishes ApprovalDetailsActivity when run, so the finish can be handed to anything that accepts
 * a Runnable instead of happening at once.
 */
package com.talletia.cloudservice.yige.view.activity;

class FinishActivityRunnable implements Runnable {
  final com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity activity;

  FinishActivityRunnable(com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.finish();
  }
}
