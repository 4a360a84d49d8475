/*
 * Debounced click handler that calls submitApply on ContractApplyActivity. The ButterKnife base
 * class keeps a quick double tap from submitting the application twice.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractApplySubmitClickListener extends DebouncingOnClickListener
{
	final ContractApplyActivity	activity;
	final ContractApplyActivity$$ViewBinder	binder;
	
	ContractApplySubmitClickListener(final ContractApplyActivity$$ViewBinder binder, final ContractApplyActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(final View view) {
		this.activity.submitApply();
	}
}
