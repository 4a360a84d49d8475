package com.talletia.cloudservice.yige.view.activity;

import com.bigkoo.pickerview.c_2;
import com.talletia.cloudservice.yige.transform.DateUtils;

import java.util.Calendar;
import java.util.Date;

class OvertimeEndTimePickListener implements c_2.a_2 {
    final OvertimeApplyActivity activity;

    OvertimeEndTimePickListener(OvertimeApplyActivity activity) {
        this.activity = activity;
    }

    /**
     * The calendar is created on the first pick and keeps the picked time; the label shows it as
     * yyyy-MM-dd HH:mm.
     */
    @Override
    public void a(Date date) {
        if (activity.endTime == null) {
            activity.endTime = Calendar.getInstance();
        }
        activity.endTime.setTime(date);
        activity.overtimeEndTime.setText(DateUtils.formatCalendar(activity.endTime, "yyyy-MM-dd HH:mm"));
    }
}
