package com.talletia.cloudservice.yige.di.module;

import com.talletia.cloudservice.yige.data.remote.ResultCheckRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Turns ChangePasswordModule.provideRepository into a Provider. Each get() asks requestProvider
 * for a ResultCheckRequest and passes it through the module, so a new request object comes back
 * only if requestProvider makes one. A null result becomes a NullPointerException instead of
 * reaching the caller.
 */
public final class ChangePasswordModule_ProvideRepositoryFactory implements Factory<ObservableFactory> {
  private final ChangePasswordModule module;

  private final Provider<ResultCheckRequest> requestProvider;

  /**
   * The asserts check only when assertions are enabled. Otherwise a null argument surfaces later,
   * at get().
   */
  public ChangePasswordModule_ProvideRepositoryFactory(ChangePasswordModule module, Provider<ResultCheckRequest> requestProvider) {
    assert module != null;
    this.module = module;
    assert requestProvider != null;
    this.requestProvider = requestProvider;
  }

  @Override
  public ObservableFactory get() {
    ObservableFactory provided = module.provideRepository(requestProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point used by component wiring; it is equivalent to calling the constructor.
   */
  public static Factory<ObservableFactory> create(ChangePasswordModule module, Provider<ResultCheckRequest> requestProvider) {
    return new ChangePasswordModule_ProvideRepositoryFactory(module, requestProvider);
  }
}
