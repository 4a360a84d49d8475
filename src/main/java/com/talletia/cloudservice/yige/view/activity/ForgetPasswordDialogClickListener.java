/*
 * Positive-button handler of the forgot-password dialog. It starts ForgetSalaryPasswordActivity
 * with the outer listener's activity as context and leaves that activity open.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.view.View;

class ForgetPasswordDialogClickListener implements View.OnClickListener {
    final ForgetPasswordClickListener listener;

    ForgetPasswordDialogClickListener(ForgetPasswordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.activity.startActivity(new Intent(listener.activity, ForgetSalaryPasswordActivity.class));
    }
}
