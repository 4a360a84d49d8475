/*
 * Reports a tap on an attendance row to the adapter's listener, if set, with the record at the
 * holder's current adapter position, read at click time and cast to a leave item.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import com.talletia.cloudservice.yige.modle.LeaveApplyItem;

class AttendanceClickListener implements View.OnClickListener {
	final AttendanceRecordAdapter adapter;
	final AttendanceRecordAdapter.Holder holder;

	AttendanceClickListener(AttendanceRecordAdapter adapter, AttendanceRecordAdapter.Holder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		if (adapter.listener != null)
			adapter.listener.onRecordClick((LeaveApplyItem) adapter.records.get(holder.getAdapterPosition()));
	}
}
