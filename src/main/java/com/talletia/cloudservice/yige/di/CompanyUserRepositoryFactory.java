/*
 * Supplies an ObservableFactory on each get() by asking dataProvider for a CompanyUserLoader and
 * passing it through CompanyUserModule.provideRepository; the result is null-checked before it is
 * returned.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.CompanyUserLoader;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyUserRepositoryFactory implements Factory<ObservableFactory> {
  private final CompanyUserModule module;

  private final Provider<CompanyUserLoader> dataProvider;

  public CompanyUserRepositoryFactory(
      CompanyUserModule module, Provider<CompanyUserLoader> dataProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null module or
    // provider is stored as is and fails later with a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static Factory<ObservableFactory> create(
      CompanyUserModule module, Provider<CompanyUserLoader> dataProvider) {  
    return new CompanyUserRepositoryFactory(module, dataProvider);
  }

  @Override
  public ObservableFactory get() {    
    ObservableFactory repository = module.provideRepository(dataProvider.get());
    if (repository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }
}
