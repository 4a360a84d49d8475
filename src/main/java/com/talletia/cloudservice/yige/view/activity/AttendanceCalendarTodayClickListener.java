/*
 * Handles the calendar screen's today control through the view binder. ButterKnife's debouncing
 * base drops repeated quick taps, then doClick calls backToToday on the activity.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class AttendanceCalendarTodayClickListener extends DebouncingOnClickListener {
      final AttendanceCalendarActivity$$ViewBinder binder;

      final AttendanceCalendarActivity activity;

      AttendanceCalendarTodayClickListener(AttendanceCalendarActivity$$ViewBinder binder, AttendanceCalendarActivity activity) {
        this.binder = binder;
        this.activity = activity;
      }

      @Override
      public void doClick(View view) {
        activity.backToToday();
      }
    }
