/*
 * Dagger Factory that yields the time-unit ObservableFactory by taking an AttendanceTypeLoader
 * from its provider and passing it to TimeUnitModule.provideTimeUnitRepository, which returns it
 * unchanged as the interface. Each get() repeats this; no instance is kept here.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.AttendanceTypeLoader;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeUnitRepositoryFactory implements Factory<ObservableFactory> {
  private final TimeUnitModule module;

  private final Provider<AttendanceTypeLoader> repositoryImplProvider;

  public TimeUnitRepositoryFactory(
      TimeUnitModule module, Provider<AttendanceTypeLoader> repositoryImplProvider) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert repositoryImplProvider != null;
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public ObservableFactory get() {
    return provide();
  }

  public static Factory<ObservableFactory> create(
      TimeUnitModule module, Provider<AttendanceTypeLoader> repositoryImplProvider) {
    return new TimeUnitRepositoryFactory(module, repositoryImplProvider);
  }

  public ObservableFactory provide() {
    ObservableFactory provided =
        module.provideTimeUnitRepository(repositoryImplProvider.get());
    // Throws at injection time if the module yields null, since the binding is not declared
    // @Nullable.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
