/*
 * Produces the ObservableFactory that EmployeeInfoModule names "inviteRepository": each get()
 * takes an OkRequest from dataSourceProvider and returns it through module.provideInviteRepository
 * unchanged. No instance is kept, so each call asks the provider again.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.OkRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class InviteRepositoryFactory implements Factory<ObservableFactory> {
  private final EmployeeInfoModule module;
  private final javax.inject.Provider<OkRequest> dataSourceProvider;

  public InviteRepositoryFactory(EmployeeInfoModule module, javax.inject.Provider<OkRequest> dataSourceProvider) {
    // Active only with JVM assertions enabled; otherwise a null fails inside get().
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static Factory<ObservableFactory> create(EmployeeInfoModule module, javax.inject.Provider<OkRequest> dataSourceProvider) {
    return new InviteRepositoryFactory(module, dataSourceProvider);
  }


  @Override
  public ObservableFactory get() {
    return provideInviteRepository();
  }

  public ObservableFactory provideInviteRepository() {
    ObservableFactory provider = module.provideInviteRepository(dataSourceProvider.get());
    // Null is rejected, the binding not being @Nullable.
    if (provider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provider;
  }

}
