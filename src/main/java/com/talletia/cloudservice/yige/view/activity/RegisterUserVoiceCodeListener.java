/*
 * Debounced click handler that calls getVoiceVerifyCode on the registration activity. It is the
 * voice counterpart of the verification code listener.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterUserVoiceCodeListener extends DebouncingOnClickListener {
    final RegisterUserActivity activity;
    final RegisterUserActivity$$ViewBinder binder;

    RegisterUserVoiceCodeListener(RegisterUserActivity$$ViewBinder registerUserActivity$$ViewBinder, RegisterUserActivity registerUserActivity) {
        this.binder = registerUserActivity$$ViewBinder;
        this.activity = registerUserActivity;
    }

    @Override
    public void doClick(View view) {
        // A tap that arrives before the debouncing base class re-enables clicks is dropped, so one
        // press makes one call.
        this.activity.getVoiceVerifyCode();
    }
}
