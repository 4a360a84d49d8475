/*
 * Forwards day taps on the attendance calendar widget to the activity. onDateSelected converts the
 * widget's CalendarDay into a java.util.Calendar and passes it to showDayDetail.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.support.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

/**
 * 考勤日历界面日期选择监听类的实现
 */
class AttendanceCalendarDateChangeListener implements OnDateSelectedListener {
    final AttendanceCalendarActivity activity;

    AttendanceCalendarDateChangeListener(AttendanceCalendarActivity activity) {
        this.activity = activity;
    }

    /**
     * The selected flag is ignored; deselecting a day also calls showDayDetail.
     */
    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // getCalendar yields a Calendar for the tapped day, and that is the only value
        // showDayDetail receives.
        activity.showDayDetail(date.getCalendar());
    }
}
