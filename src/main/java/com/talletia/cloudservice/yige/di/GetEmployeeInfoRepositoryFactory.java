/*
 * Produces the ObservableFactory that EmployeeInfoModule names "getEmployeeInfoRepository": each
 * get() takes an EmployeeSyncTask from dataSourceProvider and passes it through
 * module.provideGetEmployeeInfoRepository, which returns it as is. The factory keeps no state
 * beyond its two final fields.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.EmployeeSyncTask;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class GetEmployeeInfoRepositoryFactory implements Factory<ObservableFactory> {
  private final EmployeeInfoModule module;
  private final javax.inject.Provider<EmployeeSyncTask> dataSourceProvider;

  public GetEmployeeInfoRepositoryFactory(EmployeeInfoModule module, javax.inject.Provider<EmployeeSyncTask> dataSourceProvider) {
    // Asserts run only with JVM assertions enabled, so a null may otherwise reach get() and fail
    // there.
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static Factory<ObservableFactory> create(EmployeeInfoModule module, javax.inject.Provider<EmployeeSyncTask> dataSourceProvider) {
    return new GetEmployeeInfoRepositoryFactory(module, dataSourceProvider);
  }


  @Override
  public ObservableFactory get() {
    return provideGetEmployeeInfoRepository();
  }

  public ObservableFactory provideGetEmployeeInfoRepository() {
    ObservableFactory provider = module.provideGetEmployeeInfoRepository(dataSourceProvider.get());
    // Null is refused because the method is not @Nullable.
    if (provider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provider;
  }

}
