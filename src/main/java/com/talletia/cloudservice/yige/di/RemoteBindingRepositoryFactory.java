/*
 * Produces the unqualified ObservableFactory for RemoteBindingModule by fetching an
 * EmployeeDownloadRequest from its provider and passing it through provideRepository, which
 * returns the same object. Every get() repeats the fetch, so one shared request results only when
 * the provider itself is scoped.
 */
package com.talletia.cloudservice.yige.di;

import dagger.internal.Factory;

public final class RemoteBindingRepositoryFactory implements Factory<com.talletia.cloudservice.yige.observable.ObservableFactory> {
  private final RemoteBindingModule module;

  private final javax.inject.Provider<com.talletia.cloudservice.yige.data.remote.EmployeeDownloadRequest> repositoryProvider;

  public RemoteBindingRepositoryFactory(RemoteBindingModule module, javax.inject.Provider<com.talletia.cloudservice.yige.data.remote.EmployeeDownloadRequest> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override public com.talletia.cloudservice.yige.observable.ObservableFactory get() {
    // The provider runs first; if it throws, the module method is never called.
    com.talletia.cloudservice.yige.observable.ObservableFactory provided = module.provideRepository(repositoryProvider.get());
    // Null is refused here with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<com.talletia.cloudservice.yige.observable.ObservableFactory> create(RemoteBindingModule module, javax.inject.Provider<com.talletia.cloudservice.yige.data.remote.EmployeeDownloadRequest> repositoryProvider) {
    return new RemoteBindingRepositoryFactory(module, repositoryProvider);
  }
}
