/*
 * Links the day-state adapter to the attendance calendar screen. When DayStateAdapter reports a
 * selected item, its LeaveApplyInfo goes unchanged to showEditDialog.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.modle.LeaveApplyInfo;
import com.talletia.cloudservice.yige.view.adapter.DayStateAdapter;

/**
 * 点击状态监听类的实现
 */
class AttendanceCalendarDayStateListener implements DayStateAdapter.DayStateSelectListener {
    final AttendanceCalendarActivity activity;

    AttendanceCalendarDayStateListener(AttendanceCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDayStateSelected(LeaveApplyInfo info) {
        activity.showEditDialog(info);
    }
}
