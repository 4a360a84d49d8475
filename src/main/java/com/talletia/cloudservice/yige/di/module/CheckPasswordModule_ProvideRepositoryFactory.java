package com.talletia.cloudservice.yige.di.module;

import com.talletia.cloudservice.yige.data.remote.ResultQueryRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Turns CheckPasswordModule.provideRepository into a Provider. Each get() asks requestProvider for
 * a ResultQueryRequest and passes it through the module, so a new request object comes back only
 * if requestProvider makes one. A null result becomes a NullPointerException instead of reaching
 * the caller.
 */
public final class CheckPasswordModule_ProvideRepositoryFactory implements Factory<ObservableFactory> {
  private final CheckPasswordModule module;

  private final Provider<ResultQueryRequest> requestProvider;

  /**
   * The asserts check only when assertions are enabled. Otherwise a null argument surfaces later,
   * at get().
   */
  public CheckPasswordModule_ProvideRepositoryFactory(CheckPasswordModule module, Provider<ResultQueryRequest> requestProvider) {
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
  public static Factory<ObservableFactory> create(CheckPasswordModule module, Provider<ResultQueryRequest> requestProvider) {
    return new CheckPasswordModule_ProvideRepositoryFactory(module, requestProvider);
  }
}
