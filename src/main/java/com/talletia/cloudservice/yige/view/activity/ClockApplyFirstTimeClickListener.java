/*
 * Debounced click handler that calls showFirstClockTimePicker on ClockApplyActivity. The
 * ButterKnife base class suppresses rapid repeat taps, so one tap opens one picker.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClockApplyFirstTimeClickListener extends DebouncingOnClickListener
{
	final ClockApplyActivity	activity;
	final ClockApplyActivity$$ViewBinder	binder;
	
	ClockApplyFirstTimeClickListener(final ClockApplyActivity$$ViewBinder binder, final ClockApplyActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(final View view) {
		this.activity.showFirstClockTimePicker();
	}
}
