/*
 * Supplies the unqualified ObservableFactory from UseCaseModule. Each get() takes a
 * CommonApplyRepositoryImpl from the stored provider, passes it to provideRepository, and throws a
 * NullPointerException if the result is null. create() is a static wrapper around the constructor.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.CommonApplyRepositoryImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseRepositoryFactory implements Factory<ObservableFactory> {
  private final UseCaseModule module;

  private final Provider<CommonApplyRepositoryImpl> commonApplyRepositoryProvider;

  public UseCaseRepositoryFactory(
      UseCaseModule module, Provider<CommonApplyRepositoryImpl> commonApplyRepositoryProvider) {
    // These null checks are asserts and run only with -ea. Otherwise a null is stored and causes a
    // failure when get() is called.
    assert module != null;
    this.module = module;
    assert commonApplyRepositoryProvider != null;
    this.commonApplyRepositoryProvider = commonApplyRepositoryProvider;
  }

  public static Factory<ObservableFactory> create(
      UseCaseModule module, Provider<CommonApplyRepositoryImpl> commonApplyRepositoryProvider) {
    return new UseCaseRepositoryFactory(module, commonApplyRepositoryProvider);
  }

  @Override
  public ObservableFactory get() {
    ObservableFactory provided = module.provideRepository(commonApplyRepositoryProvider.get());
    // Guards the non-@Nullable contract of provideRepository, so no null escapes to callers.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
