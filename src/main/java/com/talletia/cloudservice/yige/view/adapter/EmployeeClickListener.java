/*
 * Opens EmployeeInfoActivity for an employee tapped in EmployeeHeaderAdapter. It sends getStepName
 * as "title" and getOpinion as "userId", the same extras ContactClickListener sends for employee
 * rows.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Intent;
import android.view.View;

import com.talletia.cloudservice.yige.modle.ApprovalDetail;
import com.talletia.cloudservice.yige.view.activity.EmployeeInfoActivity;

class EmployeeClickListener implements View.OnClickListener {
    final EmployeeHeaderAdapter adapter;
    final ApprovalDetail employee;

    EmployeeClickListener(EmployeeHeaderAdapter adapter, ApprovalDetail employee) {
        this.adapter = adapter;
        this.employee = employee;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("title", employee.getStepName());
        intent.putExtra("userId", employee.getOpinion());
        // The target class is set after the extras, using the adapter's context, which must not be
        // null here.
        intent.setClass(adapter.context, EmployeeInfoActivity.class);
        adapter.context.startActivity(intent);
    }
}
