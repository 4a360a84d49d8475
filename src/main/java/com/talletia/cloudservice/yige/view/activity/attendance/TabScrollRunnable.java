/*
 * Scrolls the day-tab strip to the day given at construction. For example, day 5 with a 60-pixel
 * attendance_tab_width scrolls to 4 × 60 = 240 pixels.
 */
package com.talletia.cloudservice.yige.view.activity.attendance;

import com.talletia.cloudservice.yige.R;

class TabScrollRunnable implements Runnable {
    final AttendanceBaseView view;
    final int                position;

    TabScrollRunnable(AttendanceBaseView attendanceBaseView, int i) {
        this.view = attendanceBaseView;
        this.position = i;
    }

    @Override
    public void run() {
        this.view.tabLayout.scrollTo(this.view.context.getResources().getDimensionPixelSize(R.dimen.attendance_tab_width) * (this.position - 1), 0);
    }
}
