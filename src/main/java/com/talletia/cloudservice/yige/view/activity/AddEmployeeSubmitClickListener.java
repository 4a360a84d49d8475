/*
 * Routes a click on its bound view to AddEmployeeActivity.submitAddEmployee. The ButterKnife
 * debouncing base drops rapid repeat taps, so a double tap starts only one submission call.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddEmployeeSubmitClickListener extends DebouncingOnClickListener {
    final AddEmployeeActivity$$ViewBinder binder;
    final AddEmployeeActivity            activity;

    AddEmployeeSubmitClickListener(AddEmployeeActivity$$ViewBinder binder, AddEmployeeActivity addEmployeeActivity) {
        this.binder = binder;
        this.activity = addEmployeeActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.submitAddEmployee();
    }
}
