/*
 * Calls ForgetSalaryPasswordActivity.nextStep on a debounced tap. The ButterKnife base class drops
 * repeat taps that arrive before it re-enables clicks, and calls doClick for the first.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetSalaryNextStepClickListener extends DebouncingOnClickListener {
    final ForgetSalaryPasswordActivity$$ViewBinder binder;
    final ForgetSalaryPasswordActivity activity;

        ForgetSalaryNextStepClickListener(ForgetSalaryPasswordActivity$$ViewBinder binder, ForgetSalaryPasswordActivity activity) {
            this.binder = binder;
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            this.activity.nextStep();
        }
    }
