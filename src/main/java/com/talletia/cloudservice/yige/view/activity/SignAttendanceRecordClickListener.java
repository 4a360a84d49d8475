/*
 * Butter Knife click handler whose debouncing base drops rapid repeat taps. Each accepted tap
 * calls SignActivity.showAttendanceRecord; the clicked view and the stored binder are not read.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignAttendanceRecordClickListener extends DebouncingOnClickListener {
	final SignActivity$$ViewBinder binder;

	final SignActivity activity;

	SignAttendanceRecordClickListener(final SignActivity$$ViewBinder theBinder, final SignActivity theActivity) {
		binder = theBinder;
		activity = theActivity;
	}

	@Override
	public void doClick(final View view) {
		activity.showAttendanceRecord();
	}
}
