/*
 * Dagger factory for the unqualified UseCase binding of ClockPlaceBindingModule: provide() fetches
 * a UseCaseImpl from its provider and returns it, through provideUseCase, typed as UseCase.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockPlaceBindingModule_ProvideUseCaseFactory implements Factory {
  private final ClockPlaceBindingModule module;

  /**
   * Builds the concrete use case; this factory only narrows its type to UseCase.
   */
  private final Provider<UseCaseImpl> useCaseImplProvider;

  public ClockPlaceBindingModule_ProvideUseCaseFactory(
      ClockPlaceBindingModule module, Provider<UseCaseImpl> useCaseImplProvider) {
    // Null checks here run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert useCaseImplProvider != null;
    this.useCaseImplProvider = useCaseImplProvider;
  }

  public static Factory<UseCase> create(
      ClockPlaceBindingModule module, Provider<UseCaseImpl> useCaseImplProvider) {
    return new ClockPlaceBindingModule_ProvideUseCaseFactory(module, useCaseImplProvider);
  }

  /**
   * Whether repeated calls share an instance depends entirely on useCaseImplProvider.
   */
  public UseCase provide() {
    UseCase useCase = module.provideUseCase(useCaseImplProvider.get());
    // Guards the non-@Nullable contract of provideUseCase.
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }

  /**
   * Raw Provider access returning provide().
   */
  @Override
  public Object get() {
    return provide();
  }
}
