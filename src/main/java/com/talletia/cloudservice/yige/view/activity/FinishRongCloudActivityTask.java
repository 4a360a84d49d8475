/*
 * Runnable that calls finish on SelectRongCloudPersonActivity; whoever schedules it decides when
 * the screen closes.
 */
package com.talletia.cloudservice.yige.view.activity;

class FinishRongCloudActivityTask implements Runnable {
  final SelectRongCloudPersonActivity activity;

  FinishRongCloudActivityTask(SelectRongCloudPersonActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.finish();
  }
}
