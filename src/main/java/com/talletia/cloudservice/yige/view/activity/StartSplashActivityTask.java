/*
 * Opens SplashActivity from the set-password screen when run. This task does not finish the
 * current screen.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;

class StartSplashActivityTask implements Runnable {
  final SetLoginPasswordActivity activity;

  StartSplashActivityTask(SetLoginPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // The activity itself serves as the Context for the explicit intent.
    activity.startActivity(new Intent(activity, SplashActivity.class));
  }
}
