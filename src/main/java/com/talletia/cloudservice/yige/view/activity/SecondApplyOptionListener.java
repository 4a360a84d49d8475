/*
 * Click handler that keeps a time value fixed at construction and hands it, with the attendance
 * activity, to LeaveTypeActivity.start.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

/**
 * The "I was on leave" choice: opens the leave types for the day shown in the clock view.
 */
class SecondApplyOptionListener implements View.OnClickListener {
    final AttendanceActivity activity;
    /**
     * Captured once, so showing a different day needs a new listener built with that day's time.
     */
    final long time;

    SecondApplyOptionListener(AttendanceActivity activity, long time) {
        this.activity = activity;
        this.time = time;
    }

    @Override
    public void onClick(View view) {
        LeaveTypeActivity.start(activity, time);
    }
}
