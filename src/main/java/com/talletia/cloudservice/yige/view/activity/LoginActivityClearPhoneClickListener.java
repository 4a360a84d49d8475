/*
 * ButterKnife click handler that forwards a tap to LoginActivity.clearPhone; the debouncing base
 * class calls doClick from onClick and drops repeat clicks that arrive too quickly.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginActivityClearPhoneClickListener extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder viewBinder;
    final LoginActivity activity;

    LoginActivityClearPhoneClickListener(LoginActivity$$ViewBinder viewBinder, LoginActivity target) {
        this.viewBinder = viewBinder;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.clearPhone();
    }
}
