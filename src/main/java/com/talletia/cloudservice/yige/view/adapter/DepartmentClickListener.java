/*
 * Reports a department row tap to the DepartmentAdapter listener, passing getEmployeeName as the
 * department id and getDepartment as the name. The listener is read when the row is tapped, and a
 * null listener ignores the tap.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import com.talletia.cloudservice.yige.modle.LeaveApplyRecord;

class DepartmentClickListener implements View.OnClickListener {
    final DepartmentAdapter adapter;
    final LeaveApplyRecord department;

    DepartmentClickListener(DepartmentAdapter adapter, LeaveApplyRecord department) {
        this.adapter = adapter;
        this.department = department;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onDepartmentClick(department.getEmployeeName(), department.getDepartment());
        }
    }
}
