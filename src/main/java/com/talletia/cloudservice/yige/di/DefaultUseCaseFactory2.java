/*
 * Dagger Factory that supplies the UseCase interface by fetching a UseCaseImpl from its provider
 * and returning it through DefaultBindingModule.provideUseCase. No instance is held here; each
 * get() asks the provider again.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultUseCaseFactory2 implements Factory<UseCase> {
  private final DefaultBindingModule module;

  private final Provider<UseCaseImpl> useCaseImplProvider;

  public DefaultUseCaseFactory2(
      DefaultBindingModule module1, Provider<UseCaseImpl> useCaseImplProvider) {
    // The module arrives as module1 and is stored in module; these asserts are skipped unless
    // assertions are enabled.
    assert module1 != null;
    this.module = module1;
    assert useCaseImplProvider != null;
    this.useCaseImplProvider = useCaseImplProvider;
  }

  @Override
  public UseCase get() {
    return provide();
  }

  public static Factory<UseCase> create(
      DefaultBindingModule module1, Provider<UseCaseImpl> useCaseImplProvider) {
    return new DefaultUseCaseFactory2(module1, useCaseImplProvider);
  }

  public UseCase provide() {
    UseCase provided =
        module.provideUseCase(useCaseImplProvider.get());
    // Null guard for the non-@Nullable binding.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
