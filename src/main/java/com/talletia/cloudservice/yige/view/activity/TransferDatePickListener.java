/*
 * Handles a date chosen in TransferApplyActivity's time picker. It stores the date in the
 * activity's calendar, creating the calendar on first use, and shows the date in transferDate as
 * formatted by PickerHelper.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.bigkoo.pickerview.TimePickerView;
import com.talletia.cloudservice.yige.transform.PickerHelper;

import java.util.Calendar;
import java.util.Date;

class TransferDatePickListener implements TimePickerView.OnTimeSelectListener {
	final TransferApplyActivity activity;

	TransferDatePickListener(final TransferApplyActivity theActivity) {
		activity = theActivity;
	}

	@Override
	public void onTimeSelect(final Date date) {
		if (activity.calendar == null) {
			activity.calendar = Calendar.getInstance();
		}
		activity.calendar.setTime(date);
		activity.transferDate.setText(PickerHelper.formatDate(date));
	}
}
