/*
 * ButterKnife click handler that calls MyAttendanceActivity.showAttendanceCalendar1; the
 * debouncing base class calls doClick from onClick and drops repeat clicks that come in too
 * quickly.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAttendanceCalendar1ClickListener extends DebouncingOnClickListener {
    final MyAttendanceActivity$$ViewBinder viewBinder;
    final MyAttendanceActivity activity;

    MyAttendanceCalendar1ClickListener(MyAttendanceActivity$$ViewBinder viewBinder,
                                       MyAttendanceActivity target) {
        this.viewBinder = viewBinder;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.showAttendanceCalendar1();
    }
}
