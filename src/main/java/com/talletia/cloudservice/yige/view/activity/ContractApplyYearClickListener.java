/*
 * Debounced click handler that calls selectYear on ContractApplyActivity. The ButterKnife base
 * class filters rapid repeat taps before doClick runs.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractApplyYearClickListener extends DebouncingOnClickListener
{
	final ContractApplyActivity	activity;
	final ContractApplyActivity$$ViewBinder	binder;
	
	ContractApplyYearClickListener(final ContractApplyActivity$$ViewBinder binder, final ContractApplyActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(final View view) {
		this.activity.selectYear();
	}
}
