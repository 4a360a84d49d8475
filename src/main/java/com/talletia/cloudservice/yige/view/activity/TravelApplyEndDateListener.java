package com.talletia.cloudservice.yige.view.activity;

import com.bigkoo.pickerview.c_2;

import java.util.Date;

class TravelApplyEndDateListener implements c_2.a_2 {
	final TravelApplyActivity activity;

	TravelApplyEndDateListener(final TravelApplyActivity theActivity) {
		activity = theActivity;
	}

	@Override
	public void a(final Date date) {
		// false marks the end date. The date is stored before onDateRangeChanged runs.
		activity.onTravelDateChanged(false, date);
		activity.onDateRangeChanged(false);
	}
}
