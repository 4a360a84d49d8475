/*
 * Debounced click handler that calls selectActor on CommonApplyActivity. The ButterKnife base
 * class ignores rapid repeat taps before doClick is reached.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonApplySelectActorClickListener extends DebouncingOnClickListener
{
	final CommonApplyActivity	activity;
	final CommonApplyActivity$$ViewBinder	binder;
	
	CommonApplySelectActorClickListener(final CommonApplyActivity$$ViewBinder binder, final CommonApplyActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(final View view) {
		this.activity.selectActor();
	}
}
