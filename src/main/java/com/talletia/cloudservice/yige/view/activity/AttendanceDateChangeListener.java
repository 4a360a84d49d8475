/*
 * Refreshes the attendance screen's date display when its clock view changes day. showDate
 * receives a yyyy-MM-dd string: a four-digit year and two-digit month and day.
 */
package com.talletia.cloudservice.yige.view.activity;

import java.util.Calendar;

import com.talletia.cloudservice.yige.transform.DateUtils;
import com.talletia.cloudservice.yige.view.activity.attendance.AttendanceBaseView;

/**
 * 考勤界面 日期改变事件的处理类
 */
class AttendanceDateChangeListener implements AttendanceBaseView.DateChangeListener {
    final AttendanceActivity activity;

    AttendanceDateChangeListener (AttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateChanged(Calendar calendar) {
        // The string is built from clockView.getCalendar(), not from the calendar argument.
        activity.showDate(DateUtils.formatCalendar(activity.clockView.getCalendar(), "yyyy-MM-dd"));
    }
}
