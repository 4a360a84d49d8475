/*
 * Opens the travel request screen from the attendance calendar. launch gets the applyId captured
 * at construction, so one listener always targets the same request.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

/**
 * 出差申请的点击监听器
 */
class AttendanceCalendarTravelClickListener implements View.OnClickListener {
    final AttendanceCalendarActivity activity;
    final Long applyId;

    AttendanceCalendarTravelClickListener(AttendanceCalendarActivity activity, Long applyId) {
        this.activity = activity;
        this.applyId = applyId;
    }

    @Override
    public void onClick(View view) {
        TravelApplyActivity.launch(activity, applyId);
    }
}
