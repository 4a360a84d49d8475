/*
 * Supplies an ObservableFactory by taking a SaveAccountRequest from the stored provider and
 * passing it to SalaryPasswordModule.provideSetSalaryPasswordRepository. Each get() repeats this
 * lookup and throws if the result is null. create() builds the factory from the same two arguments
 * as the constructor.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.SaveAccountRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveAccountRepositoryFactory implements Factory<ObservableFactory> {
  private final SalaryPasswordModule module;

  private final Provider<SaveAccountRequest> saveAccountRequestProvider;

  public SaveAccountRepositoryFactory(
      SalaryPasswordModule module, Provider<SaveAccountRequest> saveAccountRequestProvider) {
    // These null checks run only under java -ea. In other runs, a null module or provider surfaces
    // as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert saveAccountRequestProvider != null;
    this.saveAccountRequestProvider = saveAccountRequestProvider;
  }

  public static Factory<ObservableFactory> create(
      SalaryPasswordModule module, Provider<SaveAccountRequest> saveAccountRequestProvider) {
    return new SaveAccountRepositoryFactory(module, saveAccountRequestProvider);
  }

  @Override
  public ObservableFactory get() {
    ObservableFactory provided =
        module.provideSetSalaryPasswordRepository(saveAccountRequestProvider.get());
    // The provide method is non-@Nullable, so a null return is an error here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
