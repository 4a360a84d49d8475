/*
 * Reacts to month switches in the attendance calendar widget. Each switch sends the visible year
 * and a 1-based month to updateMonth; for example, a CalendarDay month of 0 arrives as 1.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

/**
 * 考勤日历控件切换月份的监听类
 */
class AttendanceCalendarDaySelectListener implements OnMonthChangedListener {
    final AttendanceCalendarActivity activity;

    AttendanceCalendarDaySelectListener(AttendanceCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        // CalendarDay months are 0-based, so updateMonth receives the month plus one.
        activity.updateMonth(date.getYear(), date.getMonth() + 1);
    }
}
