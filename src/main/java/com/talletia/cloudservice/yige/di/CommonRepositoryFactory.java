/*
 * Builds the unqualified ObservableFactory from CommonModule: get() pulls a PageListTask from its
 * provider and hands it to module.provideRepository. Nothing is cached, so each call asks the
 * provider again.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.PageListTask;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class CommonRepositoryFactory implements Factory<ObservableFactory> {
  private final CommonModule module;
  private final javax.inject.Provider<PageListTask> dataSourceProvider;

  public CommonRepositoryFactory(CommonModule module, javax.inject.Provider<PageListTask> dataSourceProvider) {
    // The asserts only act when JVM assertions are enabled; otherwise a null is stored and fails
    // later in get().
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static Factory<ObservableFactory> create(CommonModule module, javax.inject.Provider<PageListTask> dataSourceProvider) {
    return new CommonRepositoryFactory(module, dataSourceProvider);
  }


  @Override
  public ObservableFactory get() {
    return provideRepository();
  }

  public ObservableFactory provideRepository() {
    ObservableFactory provider = module.provideRepository(dataSourceProvider.get());
    // A null result is rejected because the module method is not @Nullable.
    if (provider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provider;
  }

}
