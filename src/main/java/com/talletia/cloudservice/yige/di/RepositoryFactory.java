/*
 * Builds an ObservableFactory from a PairOkFlagRequest: each get() fetches one from
 * dataSourceProvider and passes it to the held module's provideRefreshRepository method, returning
 * the result unless it is null. Nothing is cached between calls.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.PairOkFlagRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<ObservableFactory> {
  private final RongCloudGroupModule module;
  private final javax.inject.Provider<PairOkFlagRequest> dataSourceProvider;

  public RepositoryFactory(RongCloudGroupModule module, javax.inject.Provider<PairOkFlagRequest> dataSourceProvider) {
    // Asserts only act with JVM assertions enabled; otherwise a null is stored and fails in get().
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static Factory<ObservableFactory> create(RongCloudGroupModule module, javax.inject.Provider<PairOkFlagRequest> dataSourceProvider) {
    return new RepositoryFactory(module, dataSourceProvider);
  }


  @Override
  public ObservableFactory get() {
    return provideRepository();
  }

  public ObservableFactory provideRepository() {
    // Calls provideRefreshRepository, whose name differs from this method's, so searches by this
    // name will not reach the module.
    ObservableFactory provider = module.provideRefreshRepository(dataSourceProvider.get());
    if (provider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provider;
  }

}
