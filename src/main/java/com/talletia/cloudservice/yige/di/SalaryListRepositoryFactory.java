/*
 * Yields the salary-list ObservableFactory by passing a YearStatsRequest from its provider to
 * SalaryModule.provideGetSalaryListRepository. That method returns its argument, so get() hands
 * back the provider's current YearStatsRequest, or throws if it is null.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.YearStatsRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

public final class SalaryListRepositoryFactory implements dagger.internal.Factory<ObservableFactory> {
  private final SalaryModule module;

  private final javax.inject.Provider<YearStatsRequest> providerProvider;

  public SalaryListRepositoryFactory(
      SalaryModule module,
      javax.inject.Provider<YearStatsRequest> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public ObservableFactory get() {
    // The provider is asked on every get(). Whether callers share one YearStatsRequest depends on
    // the provider passed in, not on this class.
    ObservableFactory provided =
        module.provideGetSalaryListRepository(providerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<ObservableFactory> create(
      SalaryModule module, javax.inject.Provider<YearStatsRequest> providerProvider) {
    return new SalaryListRepositoryFactory(module, providerProvider);
  }

}
