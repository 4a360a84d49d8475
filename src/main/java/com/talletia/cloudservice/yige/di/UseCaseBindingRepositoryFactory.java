/*
 * Produces the unqualified ObservableFactory for UseCaseBindingModule by fetching a
 * PagedListRequest from its provider and passing it through provideRepository, which returns the
 * same object. Each get() repeats the fetch, so any sharing of the request comes from the
 * provider's scope.
 */
package com.talletia.cloudservice.yige.di;

import dagger.internal.Factory;

public final class UseCaseBindingRepositoryFactory implements Factory<com.talletia.cloudservice.yige.observable.ObservableFactory> {
  private final UseCaseBindingModule module;

  private final javax.inject.Provider<com.talletia.cloudservice.yige.data.remote.PagedListRequest> repositoryProvider;

  public UseCaseBindingRepositoryFactory(UseCaseBindingModule module, javax.inject.Provider<com.talletia.cloudservice.yige.data.remote.PagedListRequest> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override public com.talletia.cloudservice.yige.observable.ObservableFactory get() {
    // The provider is consulted first; if it throws, provideRepository never runs.
    com.talletia.cloudservice.yige.observable.ObservableFactory provided = module.provideRepository(repositoryProvider.get());
    // A null result is rejected with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<com.talletia.cloudservice.yige.observable.ObservableFactory> create(UseCaseBindingModule module, javax.inject.Provider<com.talletia.cloudservice.yige.data.remote.PagedListRequest> repositoryProvider) {
    return new UseCaseBindingRepositoryFactory(module, repositoryProvider);
  }
}
