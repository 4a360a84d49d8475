/*
 * Opens ImageDetailsActivity when an employee avatar in ContactListAdapter is tapped, sending the
 * employee's getApproverName value as the "path" extra.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Intent;
import android.view.View;

import com.talletia.cloudservice.yige.modle.ApprovalDetail;
import com.talletia.cloudservice.yige.view.activity.ImageDetailsActivity;

class AvatarClickListener implements View.OnClickListener {
    final ContactListAdapter adapter;
    final ApprovalDetail employee;

    AvatarClickListener(ContactListAdapter adapter, ApprovalDetail employee) {
        this.adapter = adapter;
        this.employee = employee;
    }

    @Override
    public void onClick(View v) {
        // The intent is built and started with the adapter's context, so the adapter must hold a
        // context that can start activities.
        Intent intent = new Intent(adapter.context, ImageDetailsActivity.class);
        intent.putExtra("path", employee.getApproverName());
        adapter.context.startActivity(intent);
    }
}
