/*
 * Supplies the selectCompanyRepository ObservableFactory through
 * SelectCompanyModule.provideSelectCompanyRepository. Each get() passes it a CompanyUserLoader
 * taken from sourceProvider.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.CompanyUserLoader;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCompanyRepositoryFactory implements Factory {
  private final SelectCompanyModule module;
  private final Provider<CompanyUserLoader> sourceProvider;

  public SelectCompanyRepositoryFactory(SelectCompanyModule module,
      Provider<CompanyUserLoader> sourceProvider) {
    // These checks apply only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override public ObservableFactory get() {
    ObservableFactory repository = module.provideSelectCompanyRepository(sourceProvider.get());
    // The module returns its argument unchanged, so this exception is raised only when
    // sourceProvider yields null.
    if (repository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }

  public static Factory<ObservableFactory> create(SelectCompanyModule module,
      Provider<CompanyUserLoader> sourceProvider) {
    return new SelectCompanyRepositoryFactory(module, sourceProvider);
  }
}
