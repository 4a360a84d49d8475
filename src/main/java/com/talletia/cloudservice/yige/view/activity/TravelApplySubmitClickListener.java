/*
 * Butter Knife click handler with a debouncing base that filters rapid repeat taps. Each accepted
 * tap calls TravelApplyActivity.submitApply; the clicked view and the stored binder are not read.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TravelApplySubmitClickListener extends DebouncingOnClickListener {
	final TravelApplyActivity$$ViewBinder binder;

	final TravelApplyActivity activity;

	TravelApplySubmitClickListener(final TravelApplyActivity$$ViewBinder theBinder,
																 final TravelApplyActivity theActivity
	) {
		binder = theBinder;
		activity = theActivity;
	}

	@Override
	public void doClick(final View view) {
		activity.submitApply();
	}
}
