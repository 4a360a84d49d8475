package com.talletia.cloudservice.yige.di.module;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Turns CheckPasswordModule.provideUseCase into a Provider. Each get() asks useCaseProvider for a
 * UseCaseImpl and returns it as a UseCase through the module. A null result is rejected with a
 * NullPointerException.
 */
public final class CheckPasswordModule_ProvideUseCaseFactory implements Factory<UseCase> {
  private final CheckPasswordModule module;

  private final Provider<UseCaseImpl> useCaseProvider;

  /**
   * The asserts check only when assertions are enabled; without them a null provider fails at the
   * first get().
   */
  public CheckPasswordModule_ProvideUseCaseFactory(CheckPasswordModule module, Provider<UseCaseImpl> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideUseCase(useCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<UseCase> create(CheckPasswordModule module, Provider<UseCaseImpl> useCaseProvider) {
    return new CheckPasswordModule_ProvideUseCaseFactory(module, useCaseProvider);
  }
}
