/*
 * Produces the ObservableFactory that EditUserInfoModule names "EditDepartmentRepository": get()
 * takes a ProfileFlagTask from its provider and passes it through
 * module.provideEditDepartmentRepository, which returns it unchanged. The factory holds no
 * instance, so each get() asks the provider anew.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ProfileFlagTask;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class EditDepartmentRepositoryFactory implements Factory<ObservableFactory> {
  private final EditUserInfoModule module;
  private final javax.inject.Provider<ProfileFlagTask> dataSourceProvider;

  public EditDepartmentRepositoryFactory(EditUserInfoModule module, javax.inject.Provider<ProfileFlagTask> dataSourceProvider) {
    // These asserts run only with JVM assertions on; without them a null is kept until get()
    // dereferences it.
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static Factory<ObservableFactory> create(EditUserInfoModule module, javax.inject.Provider<ProfileFlagTask> dataSourceProvider) {
    return new EditDepartmentRepositoryFactory(module, dataSourceProvider);
  }


  @Override
  public ObservableFactory get() {
    return provideEditDepartmentRepository();
  }

  public ObservableFactory provideEditDepartmentRepository() {
    ObservableFactory provider = module.provideEditDepartmentRepository(dataSourceProvider.get());
    if (provider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provider;
  }

}
