/*
 * Opens the clock-in correction request screen from the attendance screen. applyId is a primitive
 * long fixed at construction, so the id passed to start is never null.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

/**
 * 考勤界面补卡申请点击事件
 */
class ClockApplyClickListener2 implements View.OnClickListener {
    final AttendanceActivity activity;
    final long applyId;

    ClockApplyClickListener2(AttendanceActivity activity, long applyId) {
        this.activity = activity;
        this.applyId = applyId;
    }

    @Override
    public void onClick(View view) {
        ClockApplyActivity.start(activity, applyId);
    }
}
