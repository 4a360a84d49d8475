/*
 * Supplies an ObservableFactory by taking a SalaryInfoRequest from the stored provider and passing
 * it to SalaryPasswordModule.provideGetSalaryPasswordRepository. get() throws if that method
 * returns null. create() offers a static way to build the factory from the same module and
 * provider.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.SalaryInfoRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalaryInfoRepositoryFactory implements Factory<ObservableFactory> {
  private final SalaryPasswordModule module;

  private final Provider<SalaryInfoRequest> salaryInfoRequestProvider;

  public SalaryInfoRepositoryFactory(
      SalaryPasswordModule module, Provider<SalaryInfoRequest> salaryInfoRequestProvider) {
    // The preconditions here are enforced only when assertions are enabled. Without them, a null
    // argument goes unnoticed until get().
    assert module != null;
    this.module = module;
    assert salaryInfoRequestProvider != null;
    this.salaryInfoRequestProvider = salaryInfoRequestProvider;
  }

  public static Factory<ObservableFactory> create(
      SalaryPasswordModule module, Provider<SalaryInfoRequest> salaryInfoRequestProvider) {
    return new SalaryInfoRepositoryFactory(module, salaryInfoRequestProvider);
  }

  @Override
  public ObservableFactory get() {
    ObservableFactory provided =
        module.provideGetSalaryPasswordRepository(salaryInfoRequestProvider.get());
    // Treats a null repository as an error instead of returning it to the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
