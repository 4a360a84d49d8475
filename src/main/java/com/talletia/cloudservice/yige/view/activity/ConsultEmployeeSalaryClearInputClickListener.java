/*
 * Debounced click handler that calls clearInput on ConsultEmployeeSalaryActivity. The ButterKnife
 * base class filters rapid repeat taps, so quick double taps lead to one call.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultEmployeeSalaryClearInputClickListener extends DebouncingOnClickListener {
    final ConsultEmployeeSalaryActivity$$ViewBinder binder;
    final ConsultEmployeeSalaryActivity activity;

    ConsultEmployeeSalaryClearInputClickListener(ConsultEmployeeSalaryActivity$$ViewBinder binder, ConsultEmployeeSalaryActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.clearInput();
    }
}
