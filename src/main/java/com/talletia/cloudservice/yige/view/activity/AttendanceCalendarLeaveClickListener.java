/*
 * Opens the leave type screen from the attendance calendar. typeId is fixed at construction, so
 * each click on one listener starts LeaveTypeActivity with the same id.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

/**
 * 请假申请的点击监听器
 */
class AttendanceCalendarLeaveClickListener implements View.OnClickListener {
    final AttendanceCalendarActivity activity;
    final Long typeId;

    AttendanceCalendarLeaveClickListener(AttendanceCalendarActivity activity, Long typeId) {
        this.activity = activity;
        this.typeId = typeId;
    }

    @Override
    public void onClick(View view) {
        LeaveTypeActivity.start(activity, typeId);
    }
}
