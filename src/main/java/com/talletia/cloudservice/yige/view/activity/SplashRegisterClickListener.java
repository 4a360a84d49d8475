/*
 * Debounced Butter Knife click handler. Each tap that passes the repeat filter calls
 * SplashActivity.showRegisterPage; the clicked view and the stored binder are not used.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SplashRegisterClickListener extends DebouncingOnClickListener {
	final SplashActivity$$ViewBinder binder;

	final SplashActivity activity;

	SplashRegisterClickListener(
		final SplashActivity$$ViewBinder theBinder,
		final SplashActivity theActivity
	) {
		binder = theBinder;
		activity = theActivity;
	}

	@Override
	public void doClick(final View view) {
		activity.showRegisterPage();
	}
}
