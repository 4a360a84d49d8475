/*
 * Time-picker callback for the travel end date. It passes false, where the start-date listener
 * passes true, to onTravelDateChanged with the date, then to onDateRangeChanged.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Date;

class TravelApplyEndDateListener implements TimePickerView.OnTimeSelectListener {
	final TravelApplyActivity activity;

	TravelApplyEndDateListener(final TravelApplyActivity theActivity) {
		activity = theActivity;
	}

	@Override
	public void onTimeSelect(final Date date) {
		activity.onTravelDateChanged(false, date);
		activity.onDateRangeChanged(false);
	}
}
