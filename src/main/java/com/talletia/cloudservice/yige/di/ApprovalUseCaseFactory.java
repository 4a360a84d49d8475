/*
 * Dagger Factory that supplies the UseCase interface by obtaining a UseCaseImpl from its provider
 * and returning it through ApprovalBindingModule.provideUseCase. Each get() repeats this, so
 * whether an instance is reused depends entirely on the injected provider.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalUseCaseFactory implements Factory<UseCase> {
  private final ApprovalBindingModule module;

  private final Provider<UseCaseImpl> useCaseImplProvider;

  public ApprovalUseCaseFactory(
      ApprovalBindingModule module1, Provider<UseCaseImpl> useCaseImplProvider) {
    // The constructor parameter is named module1 but stored in module; both asserts run only with
    // assertions enabled.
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
      ApprovalBindingModule module1, Provider<UseCaseImpl> useCaseImplProvider) {
    return new ApprovalUseCaseFactory(module1, useCaseImplProvider);
  }

  public UseCase provide() {
    UseCase provided =
        module.provideUseCase(useCaseImplProvider.get());
    // Null guard for a non-@Nullable binding.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
