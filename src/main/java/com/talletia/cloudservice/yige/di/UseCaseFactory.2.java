/*
 * Supplies a UseCase from the domain.usecase package to Dagger: each get takes a UseCaseImpl from
 * the provider and passes it to UseCaseModule.provideUseCase, returning that method's result.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.usecase.UseCase;
import com.talletia.cloudservice.yige.domain.usecase.UseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseFactory implements Factory<UseCase> {
  private final UseCaseModule module;

  private final Provider<UseCaseImpl> provider;

  public UseCaseFactory(UseCaseModule module, Provider<UseCaseImpl> provider) {
    // Enforced only with assertions enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UseCase get() {
    return provideUseCase();
  }

  public static Factory<UseCase> create(UseCaseModule module, Provider<UseCaseImpl> provider) {
    return new UseCaseFactory(module, provider);
  }

  public UseCase provideUseCase() {
    UseCase useCase = module.provideUseCase(provider.get());
    // A null from the module becomes a NullPointerException rather than a null binding.
    if (useCase == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }
}
