/*
 * Asks the shared AppManager to finish the top instance of SplashActivity,
 * SelectLoginCompanyActivity and RegisterUserActivity, one after another, when the runnable runs.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.AppManager;

class MainActivityClearActivitiesRunnable implements Runnable {
    final MainActivity activity;

    MainActivityClearActivitiesRunnable(MainActivity target) {
        this.activity = target;
    }

    @Override
    public void run() {
        // Each call fetches the AppManager singleton again; what happens when no such activity is
        // open is decided by finishTopActivityOf.
        AppManager.getInstance().finishTopActivityOf(SplashActivity.class);
        AppManager.getInstance().finishTopActivityOf(SelectLoginCompanyActivity.class);
        AppManager.getInstance().finishTopActivityOf(RegisterUserActivity.class);
    }
}
