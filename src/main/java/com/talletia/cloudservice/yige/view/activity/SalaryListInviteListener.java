/*
 * Debounced click handler on the salary list screen that calls the activity's invite method. It
 * holds the activity and its view binder.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SalaryListInviteListener extends DebouncingOnClickListener {
    final SalaryListActivity activity;
    final SalaryListActivity$$ViewBinder binder;

    SalaryListInviteListener(SalaryListActivity$$ViewBinder salaryListActivity$$ViewBinder, SalaryListActivity salaryListActivity) {
        this.binder = salaryListActivity$$ViewBinder;
        this.activity = salaryListActivity;
    }

    @Override
    public void doClick(View view) {
        // Taps the debouncing base class drops before clicks are re-enabled never reach this call.
        this.activity.invite();
    }
}
