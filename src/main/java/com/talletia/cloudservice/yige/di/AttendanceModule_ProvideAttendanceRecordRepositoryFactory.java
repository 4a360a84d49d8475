/*
 * Dagger factory for the "attendanceRecordRepository" binding: it holds the AttendanceModule and a
 * TimeListRequest provider, and provide() routes one fetched request through
 * provideAttendanceRecordRepository.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.TimeListRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceModule_ProvideAttendanceRecordRepositoryFactory
    implements Factory {
  private final AttendanceModule module;

  /**
   * Source of the time-list request that becomes the repository.
   */
  private final Provider<TimeListRequest> timeListRequestProvider;

  public AttendanceModule_ProvideAttendanceRecordRepositoryFactory(
      AttendanceModule module, Provider<TimeListRequest> timeListRequestProvider) {
    // Checked only when assertions are enabled; otherwise a null is kept and fails at provide().
    assert module != null;
    this.module = module;
    assert timeListRequestProvider != null;
    this.timeListRequestProvider = timeListRequestProvider;
  }

  public static Factory<ObservableFactory> create(
      AttendanceModule module, Provider<TimeListRequest> timeListRequestProvider) {
    return new AttendanceModule_ProvideAttendanceRecordRepositoryFactory(
        module, timeListRequestProvider);
  }

  /**
   * Calls the provider again every time, so sharing depends on that provider.
   */
  public ObservableFactory provide() {
    ObservableFactory observableFactory =
        module.provideAttendanceRecordRepository(timeListRequestProvider.get());
    // Enforces the non-@Nullable return of the module method.
    if (observableFactory == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return observableFactory;
  }

  /**
   * Delegates the raw Provider call to provide().
   */
  @Override
  public Object get() {
    return provide();
  }
}
