/*
 * Supplies an ObservableFactory from SalaryModule.provideInviteSalaryRepository. Each get() feeds
 * it a SuccessRequest drawn from sourceProvider.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.SuccessRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyRepositoryFactory implements Factory {
  private final SalaryModule module;
  private final Provider<SuccessRequest> sourceProvider;

  public CompanyRepositoryFactory(SalaryModule module, Provider<SuccessRequest> sourceProvider) {
    // These checks hold only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override public ObservableFactory get() {
    ObservableFactory repository = module.provideInviteSalaryRepository(sourceProvider.get());
    // Turns a null result from the module into an immediate NullPointerException instead of
    // passing null to consumers.
    if (repository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }

  public static Factory<ObservableFactory> create(SalaryModule module,
      Provider<SuccessRequest> sourceProvider) {
    return new CompanyRepositoryFactory(module, sourceProvider);
  }
}
