/*
 * Opens the approval details screen for the item captured at bind time, passing the adapter's
 * context, a true flag, and the item's record id, instance id, business type and applicant.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import com.talletia.cloudservice.yige.modle.ApprovalItem;
import com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity;

class DetailClickListener implements View.OnClickListener {
	final ApprovalAdapter adapter;
	final ApprovalItem item;

	DetailClickListener(ApprovalAdapter adapter, ApprovalItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		ApprovalDetailsActivity.start(adapter.context, true, item.getRecordId(),
				item.getInstanceId(), item.getBusinessType(), item.getApplyer());
	}
}
