/*
 * ButterKnife click handler that opens the forgotten-password flow via
 * LoginActivity.startForgetLoginPasswordActivity; the debouncing base drops rapid repeat clicks
 * before doClick runs.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginActivityForgetPwdClickListener extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder viewBinder;
    final LoginActivity activity;

    LoginActivityForgetPwdClickListener(LoginActivity$$ViewBinder viewBinder, LoginActivity target) {
        this.viewBinder = viewBinder;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.startForgetLoginPasswordActivity();
    }
}
