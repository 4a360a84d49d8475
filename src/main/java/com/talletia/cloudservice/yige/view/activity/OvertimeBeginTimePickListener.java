/*
 * Stores the begin time picked in the time picker on OvertimeApplyActivity and shows it on the
 * begin label.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.bigkoo.pickerview.TimePickerView;
import com.talletia.cloudservice.yige.transform.DateUtils;

import java.util.Calendar;
import java.util.Date;

class OvertimeBeginTimePickListener implements TimePickerView.OnTimeSelectListener {
    final OvertimeApplyActivity activity;

    OvertimeBeginTimePickListener(OvertimeApplyActivity activity) {
        this.activity = activity;
    }

    /**
     * The calendar is created on the first pick and keeps the picked time; the label shows it as
     * yyyy-MM-dd HH:mm.
     */
    @Override
    public void onTimeSelect(Date date) {
        if (activity.beginTime == null) {
            // beginTime stays null until the first pick. Later picks reuse the same Calendar
            // object.
            activity.beginTime = Calendar.getInstance();
        }
        activity.beginTime.setTime(date);
        // HH is a 24-hour clock and mm is zero-padded, so a pick at 9:05 pm ends in "21:05".
        activity.overtimeBeginTime.setText(DateUtils.formatCalendar(activity.beginTime, "yyyy-MM-dd HH:mm"));
    }
}
