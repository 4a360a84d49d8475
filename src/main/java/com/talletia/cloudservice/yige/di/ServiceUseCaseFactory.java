/*
 * Supplies the UseCase from ServiceModule.provideUseCase. Each get() passes it a UseCaseImpl taken
 * from useCaseProvider.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceUseCaseFactory implements Factory {
  private final ServiceModule module;
  private final Provider<UseCaseImpl> useCaseProvider;

  public ServiceUseCaseFactory(ServiceModule module, Provider<UseCaseImpl> useCaseProvider) {
    // These asserts hold only with assertions enabled.
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override public UseCase get() {
    UseCase useCase = module.provideUseCase(useCaseProvider.get());
    // ServiceModule returns its argument unchanged, so a null here comes from useCaseProvider.
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }

  public static Factory<UseCase> create(ServiceModule module,
      Provider<UseCaseImpl> useCaseProvider) {
    return new ServiceUseCaseFactory(module, useCaseProvider);
  }
}
