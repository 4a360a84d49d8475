/*
 * Debounced click handler that calls selectStartDate on ContractApplyActivity. The ButterKnife
 * base class drops rapid repeat taps, so one tap opens one selection.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractApplyStartDateClickListener extends DebouncingOnClickListener
{
	final ContractApplyActivity	activity;
	final ContractApplyActivity$$ViewBinder	binder;
	
	ContractApplyStartDateClickListener(final ContractApplyActivity$$ViewBinder binder, final ContractApplyActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(final View view) {
		this.activity.selectStartDate();
	}
}
