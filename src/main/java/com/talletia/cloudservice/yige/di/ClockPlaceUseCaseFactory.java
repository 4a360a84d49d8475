/*
 * Factory that turns the UseCaseImpl from its provider into the UseCase returned by
 * OkFlagTaskModule.provideUseCase, asking the provider again on every get().
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies OkFlagTaskModule's unqualified UseCase (the clock place use case of
 * SetClockPlaceComponent).
 */
public final class ClockPlaceUseCaseFactory implements Factory<UseCase> {
  private final OkFlagTaskModule module;

  private final Provider<UseCaseImpl> useCaseProvider;

  public ClockPlaceUseCaseFactory(OkFlagTaskModule module, Provider<UseCaseImpl> useCaseProvider) {
    // The asserts run only when assertions are enabled; otherwise a null argument is stored and
    // only fails later inside get().
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideUseCase(useCaseProvider.get());
    // A null from the module method is rejected here, so callers of get() never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(OkFlagTaskModule module, Provider<UseCaseImpl> useCaseProvider) {
    return new ClockPlaceUseCaseFactory(module, useCaseProvider);
  }
}
