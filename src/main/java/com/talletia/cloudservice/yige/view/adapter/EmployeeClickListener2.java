/*
 * Opens the employee info screen when a process step's avatar is tapped, using the adapter's
 * context and passing the step's name as "title" and its user id as "userId".
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.talletia.cloudservice.yige.modle.ApprovalProcessItem;
import com.talletia.cloudservice.yige.view.activity.EmployeeInfoActivity;

class EmployeeClickListener2 implements View.OnClickListener {
	private final ProcessAdapter adapter;
	private final ApprovalProcessItem item;

	EmployeeClickListener2(ProcessAdapter adapter, ApprovalProcessItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		String userId = item.getUserId();
		// A null or empty user id leaves the tap without effect.
		if (!TextUtils.isEmpty(userId)) {
			Intent intent = new Intent();
			intent.putExtra("title", item.getName());
			intent.putExtra("userId", userId);
			intent.setClass(adapter.context, EmployeeInfoActivity.class);
			adapter.context.startActivity(intent);
		}
	}
}
