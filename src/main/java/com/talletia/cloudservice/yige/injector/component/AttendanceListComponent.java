package com.talletia.cloudservice.yige.injector.component;

import com.talletia.cloudservice.yige.view.activity.AttendanceListActivity;

/**
 * Component built by DaggerAttendanceListComponent.
 */
public interface AttendanceListComponent {
  void inject(AttendanceListActivity attendanceListActivity);
}
