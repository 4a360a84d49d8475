/*
 * Supplies the ObservableFactory from CompanyModule.provideRepository. Each get() passes it a
 * CompanyUserLoader freshly taken from sourceProvider.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.CompanyUserLoader;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyModuleRepositoryFactory implements Factory {
  private final CompanyModule module;
  private final Provider<CompanyUserLoader> sourceProvider;

  public CompanyModuleRepositoryFactory(CompanyModule module,
      Provider<CompanyUserLoader> sourceProvider) {
    // Null checks apply only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override public ObservableFactory get() {
    ObservableFactory repository = module.provideRepository(sourceProvider.get());
    // provideRepository returns its argument unchanged, so this fires only when sourceProvider
    // itself yields null.
    if (repository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }

  public static Factory<ObservableFactory> create(CompanyModule module,
      Provider<CompanyUserLoader> sourceProvider) {
    return new CompanyModuleRepositoryFactory(module, sourceProvider);
  }
}
