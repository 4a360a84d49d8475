/*
 * Opens EmployeeSalaryDetailsActivity for a tapped salary row with five ScheduleInfo values as
 * extras: getEndTime as "userId", getLocation as "monthTotal", getTeacher as "year", getRemark as
 * "month" and getSubject as "title".
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Intent;
import android.view.View;

import com.talletia.cloudservice.yige.modle.ScheduleInfo;
import com.talletia.cloudservice.yige.view.activity.EmployeeSalaryDetailsActivity;

class SalaryClickListener implements View.OnClickListener {
    final SalaryAdapter adapter;
    final ScheduleInfo salary;

    SalaryClickListener(SalaryAdapter adapter, ScheduleInfo salary) {
        this.adapter = adapter;
        this.salary = salary;
    }

    @Override
    public void onClick(View v) {
        // Uses the adapter's context, which SalaryAdapter sets in createHolder.
        final Intent intent = new Intent(adapter.context, EmployeeSalaryDetailsActivity.class);
        intent.putExtra("userId", salary.getEndTime());
        intent.putExtra("monthTotal", salary.getLocation());
        intent.putExtra("year", salary.getTeacher());
        intent.putExtra("month", salary.getRemark());
        intent.putExtra("title", salary.getSubject());
        adapter.context.startActivity(intent);
    }
}
