/*
 * Time-picker callback for the travel start date. It passes true, where the end-date listener
 * passes false, to onTravelDateChanged with the date, then to onDateRangeChanged.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Date;

class TravelApplyStartDateListener implements TimePickerView.OnTimeSelectListener {
	final TravelApplyActivity activity;

	TravelApplyStartDateListener(final TravelApplyActivity theActivity) {
		activity = theActivity;
	}

	@Override
	public void onTimeSelect(final Date date) {
		activity.onTravelDateChanged(true, date);
		activity.onDateRangeChanged(true);
	}
}
