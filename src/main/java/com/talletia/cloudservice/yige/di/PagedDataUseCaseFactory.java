/*
 * Supplies a UseCase by taking a UseCaseImpl from dataProvider and passing it through
 * PagedDataModule.provideUseCase, which returns the same instance; the factory itself caches
 * nothing.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagedDataUseCaseFactory implements Factory<UseCase> {
  private final PagedDataModule module;

  private final Provider<UseCaseImpl> dataProvider;

  /**
   * With assertions disabled the null checks here do nothing, so a null argument only shows up as
   * a NullPointerException in get().
   */
  public PagedDataUseCaseFactory(PagedDataModule module, Provider<UseCaseImpl> dataProvider) {
    assert module != null;
    this.module = module;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static Factory<UseCase> create(PagedDataModule module, Provider<UseCaseImpl> dataProvider) {  
    return new PagedDataUseCaseFactory(module, dataProvider);
  }

  @Override
  public UseCase get() {    
    UseCase useCase = module.provideUseCase(dataProvider.get());
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }
}
