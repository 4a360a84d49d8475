/*
 * Debounced click handler that calls submitApply on ClockApplyActivity. The ButterKnife base class
 * keeps a quick double tap from submitting twice.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClockApplySubmitClickListener extends DebouncingOnClickListener
{
	final ClockApplyActivity	activity;
	final ClockApplyActivity$$ViewBinder	binder;
	
	ClockApplySubmitClickListener(final ClockApplyActivity$$ViewBinder binder, final ClockApplyActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(final View view) {
		this.activity.submitApply();
	}
}
