/*
 * Adds the LoadingDialog fragment, tagged with its simple class name, and executes pending
 * transactions at once so it shows immediately. commitAllowingStateLoss lets the commit go through
 * even after the activity's state was saved.
 */
package com.talletia.cloudservice.yige.base;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

class ShowDialogTask implements Runnable {
    final BaseActivity activity;
    final LoadingDialog dialog;

    ShowDialogTask(BaseActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        activity.getSupportFragmentManager().beginTransaction().add(dialog, dialog.getClass().getSimpleName()).commitAllowingStateLoss();
        activity.getSupportFragmentManager().executePendingTransactions();
    }
}
