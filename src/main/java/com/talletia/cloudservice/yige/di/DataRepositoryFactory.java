/*
 * Supplies the ObservableFactory from DataModule.provideRepository. Each get() passes it an
 * ApproveRequest taken from sourceProvider.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ApproveRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepositoryFactory implements Factory {
  private final DataModule module;
  private final Provider<ApproveRequest> sourceProvider;

  public DataRepositoryFactory(DataModule module, Provider<ApproveRequest> sourceProvider) {
    // These checks hold only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override public ObservableFactory get() {
    ObservableFactory repository = module.provideRepository(sourceProvider.get());
    // DataModule returns its argument unchanged, so this triggers only when sourceProvider yields
    // null.
    if (repository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }

  public static Factory<ObservableFactory> create(DataModule module,
      Provider<ApproveRequest> sourceProvider) {
    return new DataRepositoryFactory(module, sourceProvider);
  }
}
