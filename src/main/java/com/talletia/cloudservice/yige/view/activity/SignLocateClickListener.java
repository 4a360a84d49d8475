/*
 * Butter Knife click handler whose debouncing base filters rapid repeat taps. Each accepted tap
 * calls SignActivity.locateLayoutClicked; the view and binder go unread.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignLocateClickListener extends DebouncingOnClickListener {
	final SignActivity$$ViewBinder binder;

	final SignActivity activity;

	SignLocateClickListener(final SignActivity$$ViewBinder theBinder, final SignActivity theActivity) {
		binder = theBinder;
		activity = theActivity;
	}

	@Override
	public void doClick(final View view) {
		activity.locateLayoutClicked();
	}
}
