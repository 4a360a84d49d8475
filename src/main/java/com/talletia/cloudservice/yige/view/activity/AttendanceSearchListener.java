/*
 * Handles callbacks from the attendance view. A clock-in tap starts a location check through
 * checkLocation. A place change submits the clock-in only while the location dialog exists and is
 * showing.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.talletia.cloudservice.yige.view.activity.attendance.AttendanceBaseView;

/**
 * 考勤界面 界面View的监听事件处理类
 */
class AttendanceSearchListener implements AttendanceBaseView.AttendanceCallback {
    final AttendanceActivity activity;

    AttendanceSearchListener(AttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClockClick(View view) {
        activity.checkLocation();
    }

    @Override
    public void onPlaceChanged(String place) {
        // Place changes that arrive with no dialog, or with the dialog hidden, are dropped, so
        // requestClock runs only inside the dialog flow.
        if (activity.locationDialog != null && activity.locationDialog.isShowing()) {
            // Null and empty places are both turned into "", so requestClock never
            // receives null.
            if (!TextUtils.isEmpty(place)) {
                activity.requestClock(place);
            } else {
                activity.requestClock("");
            }
        }
    }
}
