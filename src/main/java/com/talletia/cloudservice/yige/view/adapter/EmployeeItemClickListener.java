/*
 * Opens the salary lookup screen for the clicked employee row. It passes getOpinion as "userId",
 * getStepName as "userName" and getUpdatedAt as "userCode".
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Intent;
import android.view.View;

import com.talletia.cloudservice.yige.modle.ApprovalDetail;
import com.talletia.cloudservice.yige.view.activity.ConsultEmployeeSalaryResultActivity;

class EmployeeItemClickListener implements View.OnClickListener {
    final EmployeeListAdapter adapter;
    final ApprovalDetail item;

    EmployeeItemClickListener(EmployeeListAdapter adapter, ApprovalDetail detail) {
        this.adapter = adapter;
        this.item = detail;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context comes from the first parent in createHolder, so it is set by the
        // time a row can be clicked.
        Intent consultEmployee = new Intent(adapter.context, ConsultEmployeeSalaryResultActivity.class);
        consultEmployee.putExtra("userId", item.getOpinion());
        consultEmployee.putExtra("userName", item.getStepName());
        consultEmployee.putExtra("userCode", item.getUpdatedAt());
        adapter.context.startActivity(consultEmployee);
    }
}
