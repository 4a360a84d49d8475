/*
 * Handles a date chosen in the quit-date picker by storing it in the activity's shared calendar
 * field and showing it in the quitDate view.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.bigkoo.pickerview.TimePickerView;
import com.talletia.cloudservice.yige.transform.DateUtils;

import java.util.Calendar;
import java.util.Date;

class QuitDatePickListener implements TimePickerView.OnTimeSelectListener {
    final QuitApplyActivity activity;

    QuitDatePickListener(QuitApplyActivity activity) {
        this.activity = activity;
    }

    /**
     * The calendar is created on the first pick and keeps the picked time; the label shows it as
     * yyyy-MM-dd.
     */
    @Override
    public void onTimeSelect(Date date) {
        if (activity.calendar == null) {
            activity.calendar = Calendar.getInstance();
        }
        // setTime keeps the whole instant, so the time of day in the pick stays in the calendar
        // even though the label shows only the day.
        activity.calendar.setTime(date);
        activity.quitDate.setText(DateUtils.formatCalendar(activity.calendar, "yyyy-MM-dd"));
    }
}
