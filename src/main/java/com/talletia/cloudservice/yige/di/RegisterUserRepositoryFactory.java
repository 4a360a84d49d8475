/*
 * Supplies the registerUserRepository binding to Dagger: each get takes a TripleOkFlagRequest from
 * the provider and passes it to UserModule2.provideRegisterUserRepository, which returns that
 * request itself as the ObservableFactory.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.TripleOkFlagRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUserRepositoryFactory implements Factory<ObservableFactory> {
  private final UserModule2 module;

  private final Provider<TripleOkFlagRequest> provider;

  public RegisterUserRepositoryFactory(
      UserModule2 module, Provider<TripleOkFlagRequest> provider) {
    // Enforced only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ObservableFactory get() {
    return provideRegisterUserRepository();
  }

  public static Factory<ObservableFactory> create(
      UserModule2 module, Provider<TripleOkFlagRequest> provider) {
    return new RegisterUserRepositoryFactory(module, provider);
  }

  public ObservableFactory provideRegisterUserRepository() {
    // The provider is asked on every get; nothing is cached here.
    ObservableFactory repository = module.provideRegisterUserRepository(provider.get());
    // Only a null from the provider can reach this, because the module returns its argument
    // unchanged.
    if (repository == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }
}
