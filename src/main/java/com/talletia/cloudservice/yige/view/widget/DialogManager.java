/*
 * Keeps one reusable LoadingDialog and one LogoutDialog and adds them to an AppCompatActivity's
 * fragment manager. Each show call returns quietly unless the context is an AppCompatActivity, and
 * it updates the text. It adds the fragment only when the activity is not finishing and the
 * fragment is not already added, visible or being removed, so repeated calls do not stack copies.
 * The logout buttons are wired to LogoutConfirmListener and LogoutCancelListener, which reach the
 * dialog through the package-private field.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.R;

/**
 * Singleton that shows and dismisses the loading and logout
 * dialog fragments.
 */
public class DialogManager {

    private static DialogManager instance;

    private LoadingDialog loadingDialog;

    /**
     * Package-private so the logout listeners can dismiss it.
     */
    LogoutDialog logoutDialog;

    private DialogManager() {
    }

    public static DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    public void showLogoutDialog(Context context, String logoutDialogTitle) {
        if (context == null || !(context instanceof AppCompatActivity)) {
            return;
        }
        final AppCompatActivity activity = (AppCompatActivity) context;
        if (logoutDialog == null) {
            logoutDialog = new LogoutDialog();
        }
        // A null or empty title leaves the title from an earlier call in place.
        if (logoutDialogTitle != null && !TextUtils.isEmpty(logoutDialogTitle)) {
            logoutDialog.setTitle(logoutDialogTitle);
        }
        logoutDialog.setOkListener(new LogoutConfirmListener(this, activity));
        logoutDialog.setCancelListener(new LogoutCancelListener(this));
        if (!activity.isFinishing() && !logoutDialog.isAdded() && !logoutDialog.isVisible() && !logoutDialog.isRemoving()) {
            // executePendingTransactions runs the add at once, so isAdded() is already true when a
            // second call checks it; commitAllowingStateLoss lets the add go through after the
            // activity's state has been saved.
            activity.getSupportFragmentManager().beginTransaction().add(logoutDialog, logoutDialog.getClass().getSimpleName()).commitAllowingStateLoss();
            activity.getSupportFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Does nothing if loading was never shown.
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    public void showLoading(Context context, String loadingHint) {
        if (context == null || !(context instanceof AppCompatActivity)) {
            return;
        }
        final AppCompatActivity activity = (AppCompatActivity) context;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Falls back to the generic loading text when no hint is given.
        if (loadingHint != null && !TextUtils.isEmpty(loadingHint)) {
            loadingDialog.setMessage(loadingHint);
        } else {
            loadingDialog.setMessage(context.getResources().getString(R.string.loading_data));
        }
        if (!activity.isFinishing() && !loadingDialog.isAdded() && !loadingDialog.isVisible() && !loadingDialog.isRemoving()) {
            activity.getSupportFragmentManager().beginTransaction().add(loadingDialog, loadingDialog.getClass().getSimpleName()).commitAllowingStateLoss();
            activity.getSupportFragmentManager().executePendingTransactions();
        }
    }
}
