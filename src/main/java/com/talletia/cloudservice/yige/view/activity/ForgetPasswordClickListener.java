/*
 * Handles a forgot-password tap on the salary password view by showing a confirm dialog built from
 * the alert_dialog layout. Confirming opens the reset screen through
 * ForgetPasswordDialogClickListener, which reaches the activity through this listener's field.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.widget.CustomDialog;
import com.talletia.cloudservice.yige.view.widget.SetPasswordView;

// 输入密码组件，点击忘记密码处理
class ForgetPasswordClickListener implements SetPasswordView.ForgetPwdListener {
    /**
     * This field is package-visible so the dialog's click listener can start the next screen from
     * this activity.
     */
    final CheckSalaryPasswordActivity activity;

    ForgetPasswordClickListener(CheckSalaryPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onForgetPwdClicked(View v) {
        // The message shows accountId, or the default phone string when accountId is null or
        // empty. The dialog is set not cancelable, and only the positive button gets a listener.
        new CustomDialog.CustomDialogBuilder(activity, R.layout.alert_dialog)
                .setMessage(R.id.content, activity.getResources().getString(R.string.verify_phone,
                        TextUtils.isEmpty(activity.accountId) ? activity.getResources().getString(R.string.verify_default_phone) : activity.accountId))
                .setNegativeButton(R.id.negative, activity.getResources().getString(R.string.dialog_cancel))
                .setPositiveButton(R.id.positive, activity.getResources().getString(R.string.dialog_ok))
                .setPositiveListener(new ForgetPasswordDialogClickListener(this))
                .setCancelable(false)
                .create().show();
    }
}
