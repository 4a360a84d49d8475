/*
 * Supplies the UseCase from DataModule.provideUseCase. Each get() passes it a UseCaseImpl taken
 * from useCaseProvider.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataUseCaseFactory implements Factory {
  private final DataModule module;
  private final Provider<UseCaseImpl> useCaseProvider;

  public DataUseCaseFactory(DataModule module, Provider<UseCaseImpl> useCaseProvider) {
    // These checks are active only with assertions enabled.
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override public UseCase get() {
    UseCase useCase = module.provideUseCase(useCaseProvider.get());
    // DataModule returns its argument as is, so a null here comes from useCaseProvider.
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }

  public static Factory<UseCase> create(DataModule module,
      Provider<UseCaseImpl> useCaseProvider) {
    return new DataUseCaseFactory(module, useCaseProvider);
  }
}
