/*
 * Handles a tap on a whole contact row. It opens an employee detail screen or a department child
 * list, depending on the kind of item at the stored position.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Intent;
import android.view.View;

import com.talletia.cloudservice.yige.modle.ApprovalDetail;
import com.talletia.cloudservice.yige.modle.LeaveApplyRecord;
import com.talletia.cloudservice.yige.modle.StatusFlags;
import com.talletia.cloudservice.yige.view.activity.DepartmentChildActivity;
import com.talletia.cloudservice.yige.view.activity.EmployeeInfoActivity;

class ContactClickListener implements View.OnClickListener {
    final ContactListAdapter adapter;
    /**
     * This is the position at bind time. The item is looked up in adapter.items only when the row
     * is tapped, so the tap uses whatever the list holds at that index then.
     */
    final int position;

    ContactClickListener(ContactListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        StatusFlags item = adapter.items.get(position);
        // This is the same test getItemViewType uses: true means an ApprovalDetail employee row,
        // false a LeaveApplyRecord department row, and each cast depends on that pairing.
        if(item.isVisible()) {
            ApprovalDetail employee = (ApprovalDetail) item;
            final Intent intent = new Intent(adapter.context, EmployeeInfoActivity.class);
            intent.putExtra("userId", employee.getOpinion());
            intent.putExtra("title", employee.getStepName());
            adapter.context.startActivity(intent);
        } else {
            LeaveApplyRecord department = (LeaveApplyRecord) item;
            final Intent intent = new Intent(adapter.context, DepartmentChildActivity.class);
            intent.putExtra("departmentId", department.getEmployeeName());
            intent.putExtra("title", department.getDepartment());
            adapter.context.startActivity(intent);
        }
    }
}
