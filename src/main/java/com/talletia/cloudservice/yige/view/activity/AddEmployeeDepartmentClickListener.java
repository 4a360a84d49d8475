/*
 * Routes a click on its bound view to AddEmployeeActivity.selectDepartment. The ButterKnife
 * DebouncingOnClickListener base filters rapid repeat clicks before doClick runs, and the clicked
 * view is not used.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddEmployeeDepartmentClickListener extends DebouncingOnClickListener {
    final AddEmployeeActivity$$ViewBinder binder;
    final AddEmployeeActivity            activity;

    AddEmployeeDepartmentClickListener(AddEmployeeActivity$$ViewBinder binder, AddEmployeeActivity addEmployeeActivity) {
        this.binder = binder;
        this.activity = addEmployeeActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.selectDepartment();
    }
}
