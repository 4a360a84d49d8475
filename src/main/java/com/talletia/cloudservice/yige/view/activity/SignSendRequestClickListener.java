/*
 * Butter Knife click handler with a debouncing base that drops rapid repeat taps. Each accepted
 * tap calls SignActivity.sendSignRequest, ignoring the view and the binder.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignSendRequestClickListener extends DebouncingOnClickListener {
	final SignActivity$$ViewBinder binder;

	final SignActivity activity;

	SignSendRequestClickListener(final SignActivity$$ViewBinder theBinder, final SignActivity theActivity) {
		binder = theBinder;
		activity = theActivity;
	}

	@Override
	public void doClick(final View view) {
		activity.sendSignRequest();
	}
}
