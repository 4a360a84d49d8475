package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

/**
 * 考勤界面申请假单点击事件
 */
class LeaveTypeClickListener implements View.OnClickListener {
    final AttendanceActivity activity;
    final long typeId;

    /**
     * The type id is fixed at construction; one listener per leave type.
     */
    LeaveTypeClickListener(AttendanceActivity activity, long typeId) {
        this.activity = activity;
        this.typeId = typeId;
    }

    @Override
    public void onClick(View view) {
        LeaveTypeActivity.start(activity, typeId);
    }
}
