/*
 * Confirm button of the logout dialog. It clears the stored current user, closes the dialog, calls
 * AppManager's initBackgroundServices, and then opens LoginActivity from the activity captured
 * when the dialog was shown.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.talletia.cloudservice.yige.base.AppManager;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.view.activity.LoginActivity;

class LogoutConfirmListener implements View.OnClickListener {

    final DialogManager manager;

    final AppCompatActivity activity;

    LogoutConfirmListener(DialogManager manager, AppCompatActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clearing the user before anything else means the login screen starts with no current
        // user stored.
        DaoManager.getInstance().clearCurrentUser();
        manager.logoutDialog.dismissAllowingStateLoss();
        AppManager.getInstance().initBackgroundServices();
        Intent intent = new Intent();
        intent.setClass(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
}
