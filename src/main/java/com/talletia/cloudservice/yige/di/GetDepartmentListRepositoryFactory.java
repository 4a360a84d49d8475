/*
 * Produces the ObservableFactory that GetUserInfoModule names "GetDepartmentListRepository": get()
 * obtains a PersonLoader from its provider and returns it through
 * module.provideGetDepartmentListRepository unchanged. No instance is cached here, so reuse
 * depends on how the PersonLoader provider is scoped.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.PersonLoader;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class GetDepartmentListRepositoryFactory implements Factory<ObservableFactory> {
  private final GetUserInfoModule module;
  private final javax.inject.Provider<PersonLoader> dataSourceProvider;

  public GetDepartmentListRepositoryFactory(GetUserInfoModule module, javax.inject.Provider<PersonLoader> dataSourceProvider) {
    // Only enforced with JVM assertions enabled; otherwise a null fails later inside get().
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static Factory<ObservableFactory> create(GetUserInfoModule module, javax.inject.Provider<PersonLoader> dataSourceProvider) {
    return new GetDepartmentListRepositoryFactory(module, dataSourceProvider);
  }


  @Override
  public ObservableFactory get() {
    return provideGetDepartmentListRepository();
  }

  public ObservableFactory provideGetDepartmentListRepository() {
    ObservableFactory provider = module.provideGetDepartmentListRepository(dataSourceProvider.get());
    // Rejects null, since the binding is not @Nullable.
    if (provider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provider;
  }

}
