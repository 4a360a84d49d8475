/*
 * Supplies the quit-apply ObservableFactory to Dagger: each get takes a QuitReasonRequest from the
 * provider and passes it to QuitApplyModule.provideQuitApplyRepository, which returns that request
 * itself.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.QuitReasonRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuitApplyRepositoryFactory implements Factory<ObservableFactory> {
  private final QuitApplyModule module;

  private final Provider<QuitReasonRequest> provider;

  public QuitApplyRepositoryFactory(
      QuitApplyModule module, Provider<QuitReasonRequest> provider) {
    // Enforced only with assertions enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ObservableFactory get() {
    return provideQuitApplyRepository();
  }

  public static Factory<ObservableFactory> create(
      QuitApplyModule module, Provider<QuitReasonRequest> provider) {
    return new QuitApplyRepositoryFactory(module, provider);
  }

  public ObservableFactory provideQuitApplyRepository() {
    ObservableFactory repository = module.provideQuitApplyRepository(provider.get());
    // Only a null from the provider can reach this, since the module returns its argument
    // unchanged; it then becomes a NullPointerException.
    if (repository == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }
}
