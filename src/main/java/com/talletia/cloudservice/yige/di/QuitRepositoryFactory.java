/*
 * Supplies the quitRepository binding to Dagger: each get takes a QuitSignRequest from the
 * provider and passes it to QuitModule.provideQuitRepository, which returns that same object.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.QuitSignRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuitRepositoryFactory implements Factory<ObservableFactory> {
  private final QuitModule module;

  private final Provider<QuitSignRequest> provider;

  public QuitRepositoryFactory(
      QuitModule module, Provider<QuitSignRequest> provider) {
    // Checked only with assertions enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ObservableFactory get() {
    return provideQuitRepository();
  }

  public static Factory<ObservableFactory> create(
      QuitModule module, Provider<QuitSignRequest> provider) {
    return new QuitRepositoryFactory(module, provider);
  }

  public ObservableFactory provideQuitRepository() {
    // The provider is consulted on every call, with no caching here.
    ObservableFactory repository = module.provideQuitRepository(provider.get());
    if (repository == null) {
      // Reached only if the provider yields null, because the module passes its argument straight
      // back.
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }
}
