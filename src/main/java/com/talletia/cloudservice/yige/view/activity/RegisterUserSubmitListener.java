/*
 * Debounced click handler that starts user registration by calling registerUser on the activity it
 * was built with.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterUserSubmitListener extends DebouncingOnClickListener {
    final RegisterUserActivity activity;
    final RegisterUserActivity$$ViewBinder binder;

    RegisterUserSubmitListener(RegisterUserActivity$$ViewBinder registerUserActivity$$ViewBinder, RegisterUserActivity registerUserActivity) {
        this.binder = registerUserActivity$$ViewBinder;
        this.activity = registerUserActivity;
    }

    @Override
    public void doClick(View view) {
        // Because of the debounce, a second tap that arrives before the base class re-enables
        // clicks does not call registerUser again.
        this.activity.registerUser();
    }
}
