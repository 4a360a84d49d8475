/*
 * ButterKnife click handler that forwards a tap to LoginActivity.clearPwd;
 * DebouncingOnClickListener calls doClick from onClick and ignores repeat clicks that arrive too
 * quickly.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginActivityClearPwdClickListener extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder viewBinder;
    final LoginActivity activity;

    LoginActivityClearPwdClickListener(LoginActivity$$ViewBinder viewBinder,
                                       LoginActivity target) {
        this.viewBinder = viewBinder;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.clearPwd();
    }
}
