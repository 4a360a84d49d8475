/*
 * Supplies a UseCase on each get(): it pulls a UseCaseImpl from dataProvider and hands it to
 * CompanyUserModule.provideUseCase, which returns it unchanged.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyUserUseCaseFactory implements Factory<UseCase> {
  private final CompanyUserModule module;

  private final Provider<UseCaseImpl> dataProvider;

  public CompanyUserUseCaseFactory(CompanyUserModule module, Provider<UseCaseImpl> dataProvider) {
    assert module != null;
    this.module = module;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static Factory<UseCase> create(CompanyUserModule module, Provider<UseCaseImpl> dataProvider) {  
    return new CompanyUserUseCaseFactory(module, dataProvider);
  }

  @Override
  public UseCase get() {    
    UseCase useCase = module.provideUseCase(dataProvider.get());
    // A null here means the module method returned null for a binding not marked @Nullable, so the
    // factory fails fast rather than inject null into a consumer.
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }
}
