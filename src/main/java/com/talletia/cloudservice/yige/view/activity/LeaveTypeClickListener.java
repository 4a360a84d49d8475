package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

/**
 * 考勤界面申请假单点击事件
 */
class LeaveTypeClickListener implements View.OnClickListener {
    final AttendanceActivity activity;
    final long date;

    /**
     * The leave date is fixed at construction; the leave type is picked on the screen it opens.
     */
    LeaveTypeClickListener(AttendanceActivity activity, long date) {
        this.activity = activity;
        this.date = date;
    }

    @Override
    public void onClick(View view) {
        LeaveTypeActivity.start(activity, date);
    }
}
