/*
 * Forwards a debounced click from the About screen to the activity's employeeTourials method. The
 * ButterKnife base class filters rapid repeat taps before doClick runs.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutActivityEmployeeTutorialClickListener extends DebouncingOnClickListener
{
	final AboutActivity$$ViewBinder	binder;
	final AboutActivity	activity;
	
	AboutActivityEmployeeTutorialClickListener(final AboutActivity$$ViewBinder binder, final AboutActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(final View view) {
		this.activity.employeeTourials();
	}
}
