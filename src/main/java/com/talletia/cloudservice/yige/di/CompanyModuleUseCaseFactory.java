/*
 * Supplies the UseCase from CompanyModule.provideUseCase. Each get() passes it a UseCaseImpl taken
 * from useCaseProvider.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyModuleUseCaseFactory implements Factory {
  private final CompanyModule module;
  private final Provider<UseCaseImpl> useCaseProvider;

  public CompanyModuleUseCaseFactory(CompanyModule module, Provider<UseCaseImpl> useCaseProvider) {
    // These checks are active only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override public UseCase get() {
    UseCase useCase = module.provideUseCase(useCaseProvider.get());
    // provideUseCase returns its argument as is, so a null here can only come from
    // useCaseProvider.
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }

  public static Factory<UseCase> create(CompanyModule module,
      Provider<UseCaseImpl> useCaseProvider) {
    return new CompanyModuleUseCaseFactory(module, useCaseProvider);
  }
}
