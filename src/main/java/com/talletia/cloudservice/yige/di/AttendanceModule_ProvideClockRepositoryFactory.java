/*
 * Dagger factory for the "clockRepository" binding: it keeps the AttendanceModule and a
 * ClockRequest provider, and provide() passes one request through provideClockRepository.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.request.ClockRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceModule_ProvideClockRepositoryFactory
    implements Factory {
  private final AttendanceModule module;

  /**
   * Supplies the ClockRequest exposed as the clock repository.
   */
  private final Provider<ClockRequest> clockRequestProvider;

  public AttendanceModule_ProvideClockRepositoryFactory(
      AttendanceModule module, Provider<ClockRequest> clockRequestProvider) {
    // Active only with assertions enabled; otherwise null reaches provide().
    assert module != null;
    this.module = module;
    assert clockRequestProvider != null;
    this.clockRequestProvider = clockRequestProvider;
  }

  public static Factory<ObservableFactory> create(
      AttendanceModule module, Provider<ClockRequest> clockRequestProvider) {
    return new AttendanceModule_ProvideClockRepositoryFactory(module, clockRequestProvider);
  }

  /**
   * Fetches a value from the provider on every call.
   */
  public ObservableFactory provide() {
    ObservableFactory observableFactory =
        module.provideClockRepository(clockRequestProvider.get());
    // The module method is non-@Nullable, so a null is rejected here.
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
