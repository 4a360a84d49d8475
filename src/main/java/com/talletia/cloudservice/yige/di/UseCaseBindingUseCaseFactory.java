/*
 * Produces the unqualified UseCase for UseCaseBindingModule by fetching a UseCaseImpl from its
 * provider and passing it through provideUseCase, which hands it back as is. The factory stores
 * nothing, so reuse of the use case rests on how the UseCaseImpl provider is scoped.
 */
package com.talletia.cloudservice.yige.di;

import dagger.internal.Factory;

public final class UseCaseBindingUseCaseFactory implements Factory<com.talletia.cloudservice.yige.domain.interactor.UseCase> {
  private final UseCaseBindingModule module;

  private final javax.inject.Provider<com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl> useCaseProvider;

  public UseCaseBindingUseCaseFactory(UseCaseBindingModule module, javax.inject.Provider<com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override public com.talletia.cloudservice.yige.domain.interactor.UseCase get() {
    // The result is the same object useCaseProvider.get() returned.
    com.talletia.cloudservice.yige.domain.interactor.UseCase provided = module.provideUseCase(useCaseProvider.get());
    // Null fails here rather than later.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<com.talletia.cloudservice.yige.domain.interactor.UseCase> create(UseCaseBindingModule module, javax.inject.Provider<com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl> useCaseProvider) {
    return new UseCaseBindingUseCaseFactory(module, useCaseProvider);
  }
}
