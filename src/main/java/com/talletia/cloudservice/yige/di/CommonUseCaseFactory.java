/*
 * Supplies the unqualified UseCase of CommonModule: get() fetches a UseCaseImpl from
 * useCaseProvider and returns it through module.provideUseCase, which passes it on unchanged. No
 * instance is kept between calls.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

public final class CommonUseCaseFactory implements Factory<UseCase> {
  private final CommonModule module;
  private final javax.inject.Provider<UseCaseImpl> useCaseProvider;

  public CommonUseCaseFactory(CommonModule module, javax.inject.Provider<UseCaseImpl> useCaseProvider) {
    // Checked only when JVM assertions are enabled; a null provider otherwise surfaces as an
    // exception in get().
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  public static Factory<UseCase> create(CommonModule module, javax.inject.Provider<UseCaseImpl> useCaseProvider) {
    return new CommonUseCaseFactory(module, useCaseProvider);
  }


  @Override
  public UseCase get() {
    return provideUseCase();
  }

  public UseCase provideUseCase() {
    UseCase provider = module.provideUseCase(useCaseProvider.get());
    // Null is refused, since the binding is not @Nullable.
    if (provider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provider;
  }

}
