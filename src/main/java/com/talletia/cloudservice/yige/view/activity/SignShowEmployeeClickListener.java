/*
 * Debounced Butter Knife click handler. Each tap that passes the base class's repeat filter calls
 * SignActivity.showEmployee; the clicked view and the stored binder are unused.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignShowEmployeeClickListener extends DebouncingOnClickListener {
	final SignActivity$$ViewBinder binder;

	final SignActivity activity;

	SignShowEmployeeClickListener(final SignActivity$$ViewBinder theBinder, final SignActivity theActivity) {
		binder = theBinder;
		activity = theActivity;
	}

	@Override
	public void doClick(final View view) {
		activity.showEmployee();
	}
}
