/*
 * Supplies the unqualified UseCase binding from UseCaseModule. get() asks the provider for a
 * UseCaseImpl, passes it to provideUseCase, which returns it as a UseCase, and throws if the
 * result is null. create() builds the factory from the same two inputs as the constructor.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseFactory implements Factory<UseCase> {
  private final UseCaseModule module;

  private final Provider<UseCaseImpl> useCaseProvider;

  public UseCaseFactory(UseCaseModule module, Provider<UseCaseImpl> useCaseProvider) {
    // These asserts apply only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  public static Factory<UseCase> create(
      UseCaseModule module, Provider<UseCaseImpl> useCaseProvider) {
    return new UseCaseFactory(module, useCaseProvider);
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideUseCase(useCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
