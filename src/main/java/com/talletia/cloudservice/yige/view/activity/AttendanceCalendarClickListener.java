/*
 * Links a debounced click on the attendance screen to showAttendanceCalendar. ButterKnife's base
 * class filters rapid repeat clicks before doClick calls the activity, so the calendar opens once
 * per tap burst.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class AttendanceCalendarClickListener extends DebouncingOnClickListener {
      final AttendanceActivity$$ViewBinder binder;

      final AttendanceActivity activity;

      AttendanceCalendarClickListener(AttendanceActivity$$ViewBinder binder, AttendanceActivity activity) {
        this.binder = binder;
        this.activity = activity;
      }

      @Override
      public void doClick(View view) {
        activity.showAttendanceCalendar();
      }
    }
