/*
 * Debounced Butter Knife click handler for TravelApplyActivity. Each tap that passes the base
 * class's repeat filter calls selectTravelStartTime; the clicked view and the stored binder are
 * unused.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TravelApplyStartTimeClickListener extends DebouncingOnClickListener {
	final TravelApplyActivity$$ViewBinder binder;

	final TravelApplyActivity activity;

	TravelApplyStartTimeClickListener(final TravelApplyActivity$$ViewBinder theBinder,
																		final TravelApplyActivity theActivity
	) {
		binder = theBinder;
		activity = theActivity;
	}

	@Override
	public void doClick(final View view) {
		activity.selectTravelStartTime();
	}
}
