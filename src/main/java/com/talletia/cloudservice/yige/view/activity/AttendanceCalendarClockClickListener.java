/*
 * Opens the clock-in correction request screen from the attendance calendar. It passes the apply
 * id captured when the listener was built, so every click on one listener starts the same request.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

/**
 * 补卡申请点击监听器
 */
class AttendanceCalendarClockClickListener implements View.OnClickListener {
    final AttendanceCalendarActivity activity;
    final Long applyId;

    AttendanceCalendarClockClickListener(AttendanceCalendarActivity activity, Long applyId) {
        this.activity = activity;
        this.applyId = applyId;
    }

    @Override
    public void onClick(View view) {
        ClockApplyActivity.start(activity, applyId);
    }
}
