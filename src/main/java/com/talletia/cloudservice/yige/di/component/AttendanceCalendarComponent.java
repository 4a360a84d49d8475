/*
 * Contract that DaggerAttendanceCalendarComponent implements; its build() returns this type, so
 * callers see only inject().
 */
package com.talletia.cloudservice.yige.di.component;

import com.talletia.cloudservice.yige.view.activity.AttendanceCalendarActivity;

/**
 * Component built by DaggerAttendanceCalendarComponent.
 */
public interface AttendanceCalendarComponent {
  void inject(AttendanceCalendarActivity attendanceCalendarActivity);
}
