/*
 * Dagger Factory that yields an ObservableFactory by taking an ApplyListLoader from its provider
 * and passing it through ApprovalBindingModule.provideRepository, which returns it unchanged as
 * the interface. No result is cached; each get() asks the provider again.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ApplyListLoader;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalRepositoryFactory implements Factory<ObservableFactory> {
  private final ApprovalBindingModule module;

  private final Provider<ApplyListLoader> repositoryImplProvider;

  public ApprovalRepositoryFactory(
      ApprovalBindingModule module, Provider<ApplyListLoader> repositoryImplProvider) {
    // Checked only when Java assertions are enabled.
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
      ApprovalBindingModule module, Provider<ApplyListLoader> repositoryImplProvider) {
    return new ApprovalRepositoryFactory(module, repositoryImplProvider);
  }

  public ObservableFactory provide() {
    ObservableFactory provided =
        module.provideRepository(repositoryImplProvider.get());
    // Refuses a null result because the binding is not declared @Nullable, so a provider that
    // returns null causes an immediate NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
