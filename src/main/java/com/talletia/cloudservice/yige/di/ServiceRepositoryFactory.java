/*
 * Supplies the ObservableFactory from ServiceModule.provideRepository. Each get() passes it a
 * BodyRequest taken from sourceProvider.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.BodyRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceRepositoryFactory implements Factory {
  private final ServiceModule module;
  private final Provider<BodyRequest> sourceProvider;

  public ServiceRepositoryFactory(ServiceModule module, Provider<BodyRequest> sourceProvider) {
    // These checks are active only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override public ObservableFactory get() {
    ObservableFactory repository = module.provideRepository(sourceProvider.get());
    // ServiceModule returns its argument as is, so this fires only when sourceProvider yields
    // null.
    if (repository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }

  public static Factory<ObservableFactory> create(ServiceModule module,
      Provider<BodyRequest> sourceProvider) {
    return new ServiceRepositoryFactory(module, sourceProvider);
  }
}
