/*
 * Debounced click handler that calls cancelSearch on ConsultEmployeeSalaryActivity. The
 * ButterKnife base class drops rapid repeat taps, so one tap leads to one call.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultEmployeeSalaryCancelSearchClickListener extends DebouncingOnClickListener {
    final ConsultEmployeeSalaryActivity$$ViewBinder binder;
    final ConsultEmployeeSalaryActivity activity;

    ConsultEmployeeSalaryCancelSearchClickListener(ConsultEmployeeSalaryActivity$$ViewBinder binder, ConsultEmployeeSalaryActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.cancelSearch();
    }
}
