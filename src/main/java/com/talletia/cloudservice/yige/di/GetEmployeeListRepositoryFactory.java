/*
 * Produces the ObservableFactory that GetEmployeeListModule names "GetEmployeeListRepository":
 * each get() fetches an EmployeeSearchTask from its provider and passes it through
 * module.provideGetEmployeeListRepository, which returns it unchanged. Nothing is cached, so each
 * call consults the provider again.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.EmployeeSearchTask;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class GetEmployeeListRepositoryFactory implements Factory<ObservableFactory> {
  private final GetEmployeeListModule module;
  private final javax.inject.Provider<EmployeeSearchTask> dataSourceProvider;

  public GetEmployeeListRepositoryFactory(GetEmployeeListModule module, javax.inject.Provider<EmployeeSearchTask> dataSourceProvider) {
    // These asserts only act with JVM assertions on; otherwise a null would be stored and fail in
    // get().
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static Factory<ObservableFactory> create(GetEmployeeListModule module, javax.inject.Provider<EmployeeSearchTask> dataSourceProvider) {
    return new GetEmployeeListRepositoryFactory(module, dataSourceProvider);
  }


  @Override
  public ObservableFactory get() {
    return provideGetEmployeeListRepository();
  }

  public ObservableFactory provideGetEmployeeListRepository() {
    ObservableFactory provider = module.provideGetEmployeeListRepository(dataSourceProvider.get());
    // A null is refused, as the binding is not @Nullable.
    if (provider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provider;
  }

}
