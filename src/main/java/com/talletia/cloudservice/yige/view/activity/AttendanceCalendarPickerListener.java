/*
 * Moves the attendance calendar to the date chosen in the time picker.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择控件监听类的实现(考勤日历界面)
 */
class AttendanceCalendarPickerListener implements TimePickerView.OnTimeSelectListener {

    final AttendanceCalendarActivity activity;

    AttendanceCalendarPickerListener(AttendanceCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        // The picker delivers a Date but moveToDate takes a Calendar, so a default-timezone
        // Calendar is set to that instant.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        activity.moveToDate(calendar);
    }
}
