/*
 * Handles a debounced tap on the calendar screen's select-date control. doClick only calls
 * selectDate on the activity, and ButterKnife's base class drops rapid repeat taps before that.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class AttendanceCalendarSelectDateClickListener extends DebouncingOnClickListener {
      final AttendanceCalendarActivity$$ViewBinder binder;

      final AttendanceCalendarActivity activity;

      AttendanceCalendarSelectDateClickListener(AttendanceCalendarActivity$$ViewBinder binder, AttendanceCalendarActivity activity) {
        this.binder = binder;
        this.activity = activity;
      }

      @Override
      public void doClick(View view) {
        activity.selectDate();
      }
    }
