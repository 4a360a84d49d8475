/*
 * Supplies the homeIndexRepository ObservableFactory: each get() fetches a HomeRequest from
 * dataProvider, passes it through HomeIndexModule.provideHomeIndexRepository, and rejects a null
 * result.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.HomeRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeIndexRepositoryFactory implements Factory<ObservableFactory> {
  private final HomeIndexModule module;

  private final Provider<HomeRequest> dataProvider;

  /**
   * Both arguments are required; the asserts enforce that only when assertions are enabled,
   * otherwise a null surfaces later as a NullPointerException in get().
   */
  public HomeIndexRepositoryFactory(
      HomeIndexModule module, Provider<HomeRequest> dataProvider) {
    assert module != null;
    this.module = module;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static Factory<ObservableFactory> create(
      HomeIndexModule module, Provider<HomeRequest> dataProvider) {  
    return new HomeIndexRepositoryFactory(module, dataProvider);
  }

  @Override
  public ObservableFactory get() {    
    // No instance is cached here, so whether callers share a HomeRequest depends on dataProvider.
    ObservableFactory repository = module.provideHomeIndexRepository(dataProvider.get());
    if (repository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }
}
