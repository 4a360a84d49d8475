/*
 * Dagger Factory that yields an ObservableFactory by taking a DataListLoader from its provider and
 * passing it through DefaultBindingModule.provideRepository, which returns it as the interface.
 * Each get() repeats the lookup, so any caching lives in the provider.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.DataListLoader;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultRepositoryFactory2 implements Factory<ObservableFactory> {
  private final DefaultBindingModule module;

  private final Provider<DataListLoader> repositoryImplProvider;

  public DefaultRepositoryFactory2(
      DefaultBindingModule module, Provider<DataListLoader> repositoryImplProvider) {
    // Only enforced when Java assertions are enabled; with them off, the references are stored
    // without a check.
    assert module != null;
    this.module = module;
    assert repositoryImplProvider != null;
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public ObservableFactory get() {
    return provide();
  }

  public static Factory<ObservableFactory> create(
      DefaultBindingModule module, Provider<DataListLoader> repositoryImplProvider) {
    return new DefaultRepositoryFactory2(module, repositoryImplProvider);
  }

  public ObservableFactory provide() {
    ObservableFactory provided =
        module.provideRepository(repositoryImplProvider.get());
    // Rejects null because the module binding is not declared @Nullable.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
