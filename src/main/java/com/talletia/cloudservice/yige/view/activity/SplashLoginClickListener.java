/*
 * Butter Knife click handler whose debouncing base filters rapid repeat taps. Each accepted tap
 * calls SplashActivity.showLoginPage; the view and the binder are not read.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SplashLoginClickListener extends DebouncingOnClickListener {
	final SplashActivity$$ViewBinder binder;

	final SplashActivity activity;

	SplashLoginClickListener(final SplashActivity$$ViewBinder theBinder, final SplashActivity theActivity
	) {
		binder = theBinder;
		activity = theActivity;
	}

	@Override
	public void doClick(final View view) {
		activity.showLoginPage();
	}
}
