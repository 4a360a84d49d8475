package com.talletia.cloudservice.yige.view.activity;

import com.bigkoo.pickerview.c_2;
import com.talletia.cloudservice.yige.transform.DateUtils;

import java.util.Calendar;
import java.util.Date;

class QuitDatePickListener implements c_2.a_2 {
    final QuitApplyActivity activity;

    QuitDatePickListener(QuitApplyActivity activity) {
        this.activity = activity;
    }

    /**
     * The calendar is created on the first pick and keeps the picked time; the label shows it as
     * yyyy-MM-dd.
     */
    @Override
    public void a(Date date) {
        if (activity.calendar == null) {
            activity.calendar = Calendar.getInstance();
        }
        activity.calendar.setTime(date);
        activity.quitDate.setText(DateUtils.formatCalendar(activity.calendar, "yyyy-MM-dd"));
    }
}
