/*
 * Repositions the attendance clock view after a year-month pick.
 * AttendanceMonthPickerClickListener creates this listener, and it reaches the activity through
 * that listener's activity field. setDate receives Calendar's 0-based month.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * 考勤界面日期选择的监听类的实现
 */
class AttendanceDatePickedListener implements TimePickerView.OnTimeSelectListener {
    final AttendanceMonthPickerClickListener clickListener;

    AttendanceDatePickedListener(AttendanceMonthPickerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onTimeSelect(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 如果当月，则日历定位到当天
        Calendar currentDate = Calendar.getInstance();
        // If the picked month is the current one, the view keeps today's day; for example, on the
        // 17th it lands on day 17. Any other month uses the day the picker returned.
        if (calendar.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH)) {
            clickListener.activity.clockView.setDate(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    currentDate.get(Calendar.DAY_OF_MONTH));
        } else {
            clickListener.activity.clockView.setDate(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
        }
    }
}
