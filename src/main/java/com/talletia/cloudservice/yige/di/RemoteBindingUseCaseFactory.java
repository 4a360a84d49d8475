/*
 * Produces the unqualified UseCase for RemoteBindingModule by fetching a UseCaseImpl from its
 * provider and passing it through provideUseCase, which returns it as is. The factory holds no
 * instance itself, so reuse of the use case is left to the scope of the UseCaseImpl provider.
 */
package com.talletia.cloudservice.yige.di;

import dagger.internal.Factory;

public final class RemoteBindingUseCaseFactory implements Factory<com.talletia.cloudservice.yige.domain.interactor.UseCase> {
  private final RemoteBindingModule module;

  private final javax.inject.Provider<com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl> useCaseProvider;

  public RemoteBindingUseCaseFactory(RemoteBindingModule module, javax.inject.Provider<com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override public com.talletia.cloudservice.yige.domain.interactor.UseCase get() {
    // The object returned is the very one useCaseProvider.get() yielded, since the module changes
    // nothing.
    com.talletia.cloudservice.yige.domain.interactor.UseCase provided = module.provideUseCase(useCaseProvider.get());
    // Null fails fast here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<com.talletia.cloudservice.yige.domain.interactor.UseCase> create(RemoteBindingModule module, javax.inject.Provider<com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl> useCaseProvider) {
    return new RemoteBindingUseCaseFactory(module, useCaseProvider);
  }
}
