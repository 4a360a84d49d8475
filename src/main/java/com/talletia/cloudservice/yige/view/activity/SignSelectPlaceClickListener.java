/*
 * Debounced Butter Knife click handler. Each tap that passes the repeat filter calls
 * SignActivity.selectPlaceClicked; the clicked view and the stored binder are not read.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignSelectPlaceClickListener extends DebouncingOnClickListener {
	final SignActivity$$ViewBinder binder;

	final SignActivity activity;

	SignSelectPlaceClickListener(final SignActivity$$ViewBinder theBinder, final SignActivity theActivity) {
		binder = theBinder;
		activity = theActivity;
	}

	@Override
	public void doClick(final View view) {
		activity.selectPlaceClicked();
	}
}
