package com.talletia.cloudservice.yige.injector.component;

import com.talletia.cloudservice.yige.view.activity.AttendanceDetailsActivity;

/**
 * Component built by DaggerAttendanceDetailsComponent.
 */
public interface AttendanceDetailsComponent {
  void inject(AttendanceDetailsActivity attendanceDetailsActivity);
}
