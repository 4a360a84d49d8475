/*
 * Opens the travel request screen from the attendance screen. launch receives the primitive
 * applyId stored at construction, so the id is never null and stays the same for every click.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

/**
 * 考勤界面出差申请点击事件
 */
class TravelApplyClickListener2 implements View.OnClickListener {
    final AttendanceActivity activity;
    final long applyId;

    TravelApplyClickListener2(AttendanceActivity activity, long applyId) {
        this.activity = activity;
        this.applyId = applyId;
    }

    @Override
    public void onClick(View view) {
        TravelApplyActivity.launch(activity, applyId);
    }
}
