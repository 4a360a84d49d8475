/*
 * Dagger factory for the unqualified ObservableFactory binding of ClockPlaceBindingModule: it
 * stores the module and a DetailRequest provider, and provide() passes one fetched request through
 * provideRepository.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.DetailRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockPlaceBindingModule_ProvideRepositoryFactory
    implements Factory {
  private final ClockPlaceBindingModule module;

  /**
   * Supplies the DetailRequest that the module returns as the repository.
   */
  private final Provider<DetailRequest> detailRequestProvider;

  public ClockPlaceBindingModule_ProvideRepositoryFactory(
      ClockPlaceBindingModule module, Provider<DetailRequest> detailRequestProvider) {
    // Checked only under enabled assertions; otherwise a null fails later at provide().
    assert module != null;
    this.module = module;
    assert detailRequestProvider != null;
    this.detailRequestProvider = detailRequestProvider;
  }

  public static Factory<ObservableFactory> create(
      ClockPlaceBindingModule module, Provider<DetailRequest> detailRequestProvider) {
    return new ClockPlaceBindingModule_ProvideRepositoryFactory(module, detailRequestProvider);
  }

  /**
   * The provider is asked again on every call.
   */
  public ObservableFactory provide() {
    ObservableFactory observableFactory = module.provideRepository(detailRequestProvider.get());
    // Rejects a null because the module method is not @Nullable.
    if (observableFactory == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return observableFactory;
  }

  /**
   * Delegates the raw Provider call to provide().
   */
  @Override
  public Object get() {
    return provide();
  }
}
