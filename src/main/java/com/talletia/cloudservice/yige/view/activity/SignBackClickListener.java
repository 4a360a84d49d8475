/*
 * Debounced Butter Knife click handler. Each tap that passes the repeat filter calls
 * SignActivity.back; neither the clicked view nor the stored binder is used.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignBackClickListener extends DebouncingOnClickListener {
	final SignActivity$$ViewBinder binder;

	final SignActivity activity;

	SignBackClickListener(final SignActivity$$ViewBinder theBinder, final SignActivity theActivity) {
		binder = theBinder;
		activity = theActivity;
	}

	@Override
	public void doClick(final View view) {
		activity.back();
	}
}
