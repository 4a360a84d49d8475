/*
 * Supplies an ObservableFactory to Dagger by taking a BooleanRequest from its provider and passing
 * it to UserModule2.provideGetIdentifyCodeRepository, which returns that same request object.
 * Construction only stores the module and the provider.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.BooleanRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentifyCodeRepositoryFactory implements Factory<ObservableFactory> {
  private final UserModule2 module;

  private final Provider<BooleanRequest> provider;

  public IdentifyCodeRepositoryFactory(
      UserModule2 module, Provider<BooleanRequest> provider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ObservableFactory get() {
    return provideIdentifyCodeRepository();
  }

  public static Factory<ObservableFactory> create(
      UserModule2 module, Provider<BooleanRequest> provider) {
    return new IdentifyCodeRepositoryFactory(module, provider);
  }

  public ObservableFactory provideIdentifyCodeRepository() {
    ObservableFactory repository = module.provideGetIdentifyCodeRepository(provider.get());
    // This can only fire if the provider itself returns null, since the module shown returns its
    // argument unchanged.
    if (repository == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }
}
