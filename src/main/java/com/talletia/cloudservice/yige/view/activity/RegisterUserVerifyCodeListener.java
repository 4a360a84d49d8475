/*
 * Debounced click handler that asks the registration activity for a verification code through its
 * getVerifyCode method.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterUserVerifyCodeListener extends DebouncingOnClickListener {
    final RegisterUserActivity activity;
    final RegisterUserActivity$$ViewBinder binder;

    RegisterUserVerifyCodeListener(RegisterUserActivity$$ViewBinder registerUserActivity$$ViewBinder, RegisterUserActivity registerUserActivity) {
        this.binder = registerUserActivity$$ViewBinder;
        this.activity = registerUserActivity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class drops a tap that comes before clicks are re-enabled, so one
        // press makes one getVerifyCode call.
        this.activity.getVerifyCode();
    }
}
