/*
 * Supplies an ObservableFactory by asking dataProvider for a PagedDataRequest on each get() and
 * passing it through PagedDataModule.provideRepository, which returns that same instance.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.PagedDataRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagedDataRepositoryFactory implements Factory<ObservableFactory> {
  private final PagedDataModule module;

  private final Provider<PagedDataRequest> dataProvider;

  public PagedDataRepositoryFactory(PagedDataModule module, Provider<PagedDataRequest> dataProvider) {
    assert module != null;
    this.module = module;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static Factory<ObservableFactory> create(
      PagedDataModule module, Provider<PagedDataRequest> dataProvider) {  
    return new PagedDataRepositoryFactory(module, dataProvider);
  }

  @Override
  public ObservableFactory get() {    
    ObservableFactory repository = module.provideRepository(dataProvider.get());
    // A null from the module is turned into a NullPointerException instead of being injected into
    // a consumer of this non-@Nullable binding.
    if (repository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }
}
