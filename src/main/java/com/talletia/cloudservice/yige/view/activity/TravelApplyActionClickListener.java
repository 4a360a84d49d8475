/*
 * Plain click handler for TravelApplyActivity, with no debouncing. It dismisses the dialog first,
 * then calls scheduleSetup.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class TravelApplyActionClickListener implements View.OnClickListener {
	final TravelApplyActivity activity;

	TravelApplyActionClickListener(final TravelApplyActivity theActivity) {
		activity = theActivity;
	}

	@Override
	public void onClick(final View view) {
		activity.dismissDialog();
		activity.scheduleSetup();
	}
}
