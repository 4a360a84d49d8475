/*
 * Supplies, on demand, the ObservableFactory that ClockApplyInfoModule binds as
 * clockApplyInfoRepository. Each get() pulls a ClockApplyInfoRepositoryImpl from the stored
 * provider, routes it through the module's provide method, and refuses a null result. create() is
 * the static entry point and takes the same two inputs as the constructor.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ClockApplyInfoRepositoryImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockApplyInfoRepositoryFactory implements Factory<ObservableFactory> {
  private final ClockApplyInfoModule module;

  private final Provider<ClockApplyInfoRepositoryImpl> clockApplyInfoRepositoryProvider;

  public ClockApplyInfoRepositoryFactory(
      ClockApplyInfoModule module,
      Provider<ClockApplyInfoRepositoryImpl> clockApplyInfoRepositoryProvider) {
    // These asserts act only when the JVM runs with assertions enabled. Without them a null
    // argument is stored silently and fails later, when get() dereferences it.
    assert module != null;
    this.module = module;
    assert clockApplyInfoRepositoryProvider != null;
    this.clockApplyInfoRepositoryProvider = clockApplyInfoRepositoryProvider;
  }

  public static Factory<ObservableFactory> create(
      ClockApplyInfoModule module,
      Provider<ClockApplyInfoRepositoryImpl> clockApplyInfoRepositoryProvider) {
    return new ClockApplyInfoRepositoryFactory(module, clockApplyInfoRepositoryProvider);
  }

  @Override
  public ObservableFactory get() {
    ObservableFactory provided =
        module.provideClockApplyInfoRepository(clockApplyInfoRepositoryProvider.get());
    // Turns a null from the provide method into an immediate NullPointerException, so no consumer
    // ever receives a null repository.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
