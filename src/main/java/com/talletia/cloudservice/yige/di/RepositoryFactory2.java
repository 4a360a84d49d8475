/*
 * Dagger-style factory that builds the ObservableFactory. It passes a ReadStatusRequest from its
 * provider into ApprovalModule2's provideApprovalResultRepository.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ReadStatusRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory2 implements Factory<ObservableFactory> {

  private final ApprovalModule2 module;
  private final Provider<ReadStatusRequest> dataSourceProvider;

  public RepositoryFactory2(ApprovalModule2 module,
      Provider<ReadStatusRequest> dataSourceProvider) {
        // These are Java asserts, which run only when assertions are enabled. Otherwise a null
        // argument is stored here and fails later inside get.
        assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
      }

  public static Factory<ObservableFactory> create(ApprovalModule2 module,
      Provider<ReadStatusRequest> dataSourceProvider) {
    return new RepositoryFactory2(module, dataSourceProvider);
  }

  @Override
  public ObservableFactory get() {
      // Each get asks the provider for the data source again, so whether that source is shared
      // depends on the provider's scope.
      final ObservableFactory repository = module.provideApprovalResultRepository(dataSourceProvider.get());
    if (repository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }
}
