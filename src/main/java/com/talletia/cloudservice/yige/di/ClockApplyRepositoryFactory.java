/*
 * Supplies the clockApplyRepository ObservableFactory for ClockApplyModule. get() asks the stored
 * provider for a ClockApplyRepositoryImpl, passes it to provideClockApplyRepository, and returns
 * the result, throwing if that result is null. The static create() builds the factory from the
 * same two arguments as the constructor.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ClockApplyRepositoryImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockApplyRepositoryFactory implements Factory<ObservableFactory> {
  private final ClockApplyModule module;

  private final Provider<ClockApplyRepositoryImpl> clockApplyRepositoryProvider;

  public ClockApplyRepositoryFactory(
      ClockApplyModule module, Provider<ClockApplyRepositoryImpl> clockApplyRepositoryProvider) {
    // These null checks exist only as asserts, so they are skipped unless assertions are enabled.
    assert module != null;
    this.module = module;
    assert clockApplyRepositoryProvider != null;
    this.clockApplyRepositoryProvider = clockApplyRepositoryProvider;
  }

  public static Factory<ObservableFactory> create(
      ClockApplyModule module, Provider<ClockApplyRepositoryImpl> clockApplyRepositoryProvider) {
    return new ClockApplyRepositoryFactory(module, clockApplyRepositoryProvider);
  }

  @Override
  public ObservableFactory get() {
    ObservableFactory provided =
        module.provideClockApplyRepository(clockApplyRepositoryProvider.get());
    // This guard keeps the promise that a non-@Nullable binding never yields null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
