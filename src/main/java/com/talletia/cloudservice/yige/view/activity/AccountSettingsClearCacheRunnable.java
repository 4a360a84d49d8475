/*
 * Clears three cache locations and then reports success through the activity's loading dialog, so
 * the whole clearing job can be handed off as one Runnable.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.io.File;

class AccountSettingsClearCacheRunnable implements Runnable {
    final AccountSettingsActivity activity;
    final File fileToClear1;
    final File fileToClear2;
    final File fileToClear3;

    AccountSettingsClearCacheRunnable(AccountSettingsActivity target, File fileToClear1,
                                      File fileToClear2, File fileToClear3) {
        this.activity = target;
        this.fileToClear1 = fileToClear1;
        this.fileToClear2 = fileToClear2;
        this.fileToClear3 = fileToClear3;
    }

    @Override
    public void run() {
        // Each file is passed to deleteRecursive in this order.
        activity.deleteRecursive(fileToClear1);
        activity.deleteRecursive(fileToClear2);
        activity.deleteRecursive(fileToClear3);
        // Success is reported only after all three deleteRecursive calls have returned. No result
        // from them is checked, and an exception from any of them skips this step.
        activity.handleLoading(LoadingDialog.LoadingState.STATE_SUCCEED, activity.getResources().getString(R.string.clear_success));
    }
}
