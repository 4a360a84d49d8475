/*
 * Debounced Butter Knife click handler for SignDetailsActivity. Each tap that passes the base
 * class's repeat filter calls showImageDetails; the clicked view and the stored binder are not
 * used.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignDetailsImageClickListener extends DebouncingOnClickListener {
	final SignDetailsActivity$$ViewBinder binder;

	final SignDetailsActivity activity;

	SignDetailsImageClickListener(
		final SignDetailsActivity$$ViewBinder theBinder,
		final SignDetailsActivity theActivity
	) {
		binder = theBinder;
		activity = theActivity;
	}

	@Override
	public void doClick(final View view) {
		activity.showImageDetails();
	}
}
