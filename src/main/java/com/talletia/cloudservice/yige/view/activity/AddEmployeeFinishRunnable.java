package com.talletia.cloudservice.yige.view.activity;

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
        // -1 is RESULT_OK. It is set before finish so the result reaches the caller.
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
