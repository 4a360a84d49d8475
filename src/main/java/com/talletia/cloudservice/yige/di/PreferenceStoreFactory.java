/*
 * Dagger Factory for the PostExecutionThread interface. It takes a TaskExecutor from its provider
 * and passes it to AppModule.provideExecutionThread, which returns the same object typed as the
 * interface. Each get() repeats this, so whether the same TaskExecutor comes back depends on its
 * provider.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.data.executor.TaskExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory<PostExecutionThread> {
  private final AppModule module;

  private final Provider<TaskExecutor> dataSourceProvider;

  public PreferenceStoreFactory(AppModule module, Provider<TaskExecutor> dataSourceProvider) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PostExecutionThread get() {
    return provide();
  }

  public static Factory<PostExecutionThread> create(
      AppModule module, Provider<TaskExecutor> dataSourceProvider) {
    return new PreferenceStoreFactory(module, dataSourceProvider);
  }

  public PostExecutionThread provide() {
    PostExecutionThread provided = module.provideExecutionThread(dataSourceProvider.get());
    // Rejects null, since the binding is not declared @Nullable.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
