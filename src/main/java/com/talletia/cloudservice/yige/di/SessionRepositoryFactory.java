/*
 * Dagger Factory for the ThreadExecutor interface. It obtains an AndroidSchedulerProvider from its
 * provider and passes it to AppModule.providePreferenceStore, which returns that object typed as
 * ThreadExecutor. Each get() repeats the lookup, so whether an instance is reused depends on the
 * provider.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.data.AndroidSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionRepositoryFactory implements Factory<ThreadExecutor> {
  private final AppModule module;

  private final Provider<AndroidSchedulerProvider> dataSourceProvider;

  public SessionRepositoryFactory(
      AppModule module, Provider<AndroidSchedulerProvider> dataSourceProvider) {
    // Asserted only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ThreadExecutor get() {
    return provide();
  }

  public static Factory<ThreadExecutor> create(
      AppModule module, Provider<AndroidSchedulerProvider> dataSourceProvider) {
    return new SessionRepositoryFactory(module, dataSourceProvider);
  }

  public ThreadExecutor provide() {
    ThreadExecutor provided = module.providePreferenceStore(dataSourceProvider.get());
    // A null result is rejected because the binding is not @Nullable.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
