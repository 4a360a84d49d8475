/*
 * Produces a UseCase by fetching a UseCaseImpl from its provider and passing it to
 * RepositoryModule.provideUseCase. Each get() repeats both steps, so this class never holds a use
 * case, and reuse is up to the provider's scope.
 */
package com.talletia.cloudservice.yige.di;

import dagger.internal.Factory;

public final class RepositoryModuleUseCaseFactory implements Factory<com.talletia.cloudservice.yige.domain.interactor.UseCase> {
  private final RepositoryModule module;

  private final javax.inject.Provider<com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl> useCaseProvider;

  public RepositoryModuleUseCaseFactory(RepositoryModule module, javax.inject.Provider<com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override public com.talletia.cloudservice.yige.domain.interactor.UseCase get() {
    // The UseCaseImpl is obtained first and becomes the module method's only input.
    com.talletia.cloudservice.yige.domain.interactor.UseCase provided = module.provideUseCase(useCaseProvider.get());
    // A null result throws here instead of being returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<com.talletia.cloudservice.yige.domain.interactor.UseCase> create(RepositoryModule module, javax.inject.Provider<com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl> useCaseProvider) {
    return new RepositoryModuleUseCaseFactory(module, useCaseProvider);
  }
}
