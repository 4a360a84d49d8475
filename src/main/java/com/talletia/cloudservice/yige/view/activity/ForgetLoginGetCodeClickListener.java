/*
 * Calls ForgetLoginPasswordActivity.getIdentifyCode on a debounced tap. The ButterKnife base class
 * drops repeat taps that arrive before it re-enables clicks, and calls doClick for the first.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetLoginGetCodeClickListener extends DebouncingOnClickListener {
    final ForgetLoginPasswordActivity$$ViewBinder binder;
    final ForgetLoginPasswordActivity activity;

        ForgetLoginGetCodeClickListener(ForgetLoginPasswordActivity$$ViewBinder binder, ForgetLoginPasswordActivity activity) {
            this.binder = binder;
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            this.activity.getIdentifyCode();
        }
    }
