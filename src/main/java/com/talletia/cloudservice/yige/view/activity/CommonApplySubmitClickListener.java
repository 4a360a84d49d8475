/*
 * Debounced click handler that calls submitApply on CommonApplyActivity. The ButterKnife base
 * class keeps a quick double tap from submitting twice.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonApplySubmitClickListener extends DebouncingOnClickListener
{
	final CommonApplyActivity	activity;
	final CommonApplyActivity$$ViewBinder	binder;
	
	CommonApplySubmitClickListener(final CommonApplyActivity$$ViewBinder binder, final CommonApplyActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(final View view) {
		this.activity.submitApply();
	}
}
