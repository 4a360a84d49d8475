package com.talletia.cloudservice.yige.view.activity;

import com.bigkoo.pickerview.c_2;

import java.util.Date;

class TravelApplyStartDateListener implements c_2.a_2 {
	final TravelApplyActivity activity;

	TravelApplyStartDateListener(final TravelApplyActivity theActivity) {
		activity = theActivity;
	}

	@Override
	public void a(final Date date) {
		// true marks the start date. The date is stored before onDateRangeChanged runs.
		activity.onTravelDateChanged(true, date);
		activity.onDateRangeChanged(true);
	}
}
