/*
 * Dagger Factory producing the change-company ObservableFactory. It takes a
 * ChangeCompanyRepositoryImpl from its provider and passes it to
 * ChangeCompanyModule.provideChangeCompanyRepository, which returns the same object typed as the
 * interface. Nothing is cached between get() calls.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ChangeCompanyRepositoryImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeCompanyRepositoryFactory implements Factory<ObservableFactory> {
  private final ChangeCompanyModule module;

  private final Provider<ChangeCompanyRepositoryImpl> repositoryProvider;

  public ChangeCompanyRepositoryFactory(
      ChangeCompanyModule module, Provider<ChangeCompanyRepositoryImpl> repositoryProvider) {
    // These null checks only run when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObservableFactory get() {
    return provide();
  }

  public static Factory<ObservableFactory> create(
      ChangeCompanyModule module, Provider<ChangeCompanyRepositoryImpl> repositoryProvider) {
    return new ChangeCompanyRepositoryFactory(module, repositoryProvider);
  }

  public ObservableFactory provide() {
    ObservableFactory provided =
        module.provideChangeCompanyRepository(repositoryProvider.get());
    // Throws at injection time if the module returns null, since the binding is not marked
    // @Nullable.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
