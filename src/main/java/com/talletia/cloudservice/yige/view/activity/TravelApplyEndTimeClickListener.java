/*
 * Butter Knife click handler whose debouncing base drops rapid repeat taps. Each accepted tap
 * calls TravelApplyActivity.selectTravelEndTime; the clicked view and the stored binder are not
 * read.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TravelApplyEndTimeClickListener extends DebouncingOnClickListener {
	final TravelApplyActivity$$ViewBinder binder;

	final TravelApplyActivity activity;

	TravelApplyEndTimeClickListener(final TravelApplyActivity$$ViewBinder theBinder,
																	final TravelApplyActivity theActivity
	) {
		binder = theBinder;
		activity = theActivity;
	}

	@Override
	public void doClick(final View view) {
		activity.selectTravelEndTime();
	}
}
