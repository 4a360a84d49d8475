/*
 * Debounced click handler for the registration screen that calls the activity's showAgreement
 * method. It keeps the view binder next to the activity it acts on.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterUserAgreementListener extends DebouncingOnClickListener {
    final RegisterUserActivity activity;
    final RegisterUserActivity$$ViewBinder binder;

    RegisterUserAgreementListener(RegisterUserActivity$$ViewBinder registerUserActivity$$ViewBinder, RegisterUserActivity registerUserActivity) {
        this.binder = registerUserActivity$$ViewBinder;
        this.activity = registerUserActivity;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks that the debouncing base class lets through.
        this.activity.showAgreement();
    }
}
