/*
 * ButterKnife click handler that calls LoginActivity.login; the debouncing base class drops repeat
 * clicks that come too quickly, so one tap starts one login call.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginActivityLoginClickListener extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder viewBinder;
    final LoginActivity activity;

    LoginActivityLoginClickListener(LoginActivity$$ViewBinder viewBinder, LoginActivity target) {
        this.viewBinder = viewBinder;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.login();
    }
}
