/*
 * Dagger factory that creates a new AttendanceTypeLoader on each get() call and passes it to the
 * supplied members injector before returning it. The constructor takes no arguments, so any
 * injected fields are set by that injector.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AttendanceTypeLoaderFactory implements Factory<AttendanceTypeLoader> {
  private final MembersInjector<AttendanceTypeLoader> attendanceTypeLoaderMembersInjector;

  public AttendanceTypeLoaderFactory(MembersInjector<AttendanceTypeLoader> attendanceTypeLoaderMembersInjector) {  
    // Assertions only run when enabled; otherwise a null injector shows up later as a
    // NullPointerException in get().
    assert attendanceTypeLoaderMembersInjector != null;
    this.attendanceTypeLoaderMembersInjector = attendanceTypeLoaderMembersInjector;
  }



  @Override
  public AttendanceTypeLoader get() {  
    AttendanceTypeLoader instance = new AttendanceTypeLoader();
    attendanceTypeLoaderMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AttendanceTypeLoader> create(MembersInjector<AttendanceTypeLoader> attendanceTypeLoaderMembersInjector) {  
      return new AttendanceTypeLoaderFactory(attendanceTypeLoaderMembersInjector);
  }
}
