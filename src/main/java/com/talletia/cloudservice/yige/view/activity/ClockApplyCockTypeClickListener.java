/*
 * Debounced click handler that calls selectCockType on ClockApplyActivity. The ButterKnife base
 * class drops repeated taps before doClick runs.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClockApplyCockTypeClickListener extends DebouncingOnClickListener
{
	final ClockApplyActivity	activity;
	final ClockApplyActivity$$ViewBinder	binder;
	
	ClockApplyCockTypeClickListener(final ClockApplyActivity$$ViewBinder binder, final ClockApplyActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(final View view) {
		this.activity.selectCockType();
	}
}
