/*
 * Reports a clock click to the callback, then calls onPlaceChanged with an empty string. There is
 * no null check, so setCallback must run before any click.
 */
package com.talletia.cloudservice.yige.view.activity.attendance;

import android.view.View;

class TimerClickListener implements View.OnClickListener {
    final TimerAttendanceView view;

    TimerClickListener(TimerAttendanceView timerAttendanceView) {
        this.view = timerAttendanceView;
    }

    @Override
    public void onClick(View v) {
        this.view.callback.onClockClick(v);
        this.view.callback.onPlaceChanged("");
    }
}
