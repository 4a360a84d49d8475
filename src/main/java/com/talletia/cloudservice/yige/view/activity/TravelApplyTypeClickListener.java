/*
 * Debounced Butter Knife click handler. Each tap that passes the repeat filter calls
 * TravelApplyActivity.selectTravelType, ignoring the clicked view and the stored binder.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TravelApplyTypeClickListener extends DebouncingOnClickListener {
	final TravelApplyActivity$$ViewBinder binder;

	final TravelApplyActivity activity;

	TravelApplyTypeClickListener(final TravelApplyActivity$$ViewBinder theBinder, final TravelApplyActivity theActivity) {
		binder = theBinder;
		activity = theActivity;
	}

	@Override
	public void doClick(final View view) {
		activity.selectTravelType();
	}
}
