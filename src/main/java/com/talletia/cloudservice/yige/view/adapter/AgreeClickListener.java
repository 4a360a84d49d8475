/*
 * Forwards a tap on the agree view to the adapter's item listener, with the item captured at bind
 * time, and does nothing while no listener is set.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import com.talletia.cloudservice.yige.modle.ApprovalItem;

class AgreeClickListener implements View.OnClickListener {
	final ApprovalAdapter adapter;
	final ApprovalItem item;

	AgreeClickListener(ApprovalAdapter adapter, ApprovalItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		if (adapter.itemClickListener != null)
			adapter.itemClickListener.onItemClick(item);
	}
}
