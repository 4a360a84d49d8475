/*
 * Opens the approval details screen for the record captured at bind time, passing the adapter's
 * context, a true flag, and the record's id, instance id, type and applicant.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import com.talletia.cloudservice.yige.modle.ApprovalRecord;
import com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity;

class RecordClickListener implements View.OnClickListener {
	final RecordAdapter adapter;
	final ApprovalRecord item;

	RecordClickListener(RecordAdapter adapter, ApprovalRecord item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		ApprovalDetailsActivity.start(adapter.context, true, item.getRecordId(),
				item.getInstanceId(), item.getType(), item.getApplyer());
	}
}
