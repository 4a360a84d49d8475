package com.talletia.cloudservice.yige.view.activity;

import android.app.Activity;

/**
 * Closes AddEmployeeActivity and reports success to its caller.
 */
class AddEmployeeFinishRunnable implements Runnable {
    final AddEmployeeActivity activity;

    AddEmployeeFinishRunnable(AddEmployeeActivity addEmployeeActivity) {
        this.activity = addEmployeeActivity;
    }

    @Override
    public void run() {
        // The result is set before finish so it reaches the caller.
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
