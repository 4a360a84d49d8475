package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Moves to the next step when tapped. The debouncing base class drops quick repeat taps, so
 * nextStep runs once per burst.
 */
class ForgetSalaryNextStepClickListener extends DebouncingOnClickListener {
    final ForgetSalaryPasswordActivity$$ViewBinder binder;
    final ForgetSalaryPasswordActivity activity;

        ForgetSalaryNextStepClickListener(ForgetSalaryPasswordActivity$$ViewBinder paramForgetSalaryPasswordActivity$$ViewBinder, ForgetSalaryPasswordActivity paramForgetSalaryPasswordActivity) {
            this.binder = paramForgetSalaryPasswordActivity$$ViewBinder;
            this.activity = paramForgetSalaryPasswordActivity;
        }

        @Override
        public void doClick(View paramView) {
            this.activity.nextStep();
        }
    }
