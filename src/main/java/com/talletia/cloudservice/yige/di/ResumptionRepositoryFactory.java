/*
 * Yields the resumption ObservableFactory by handing an OssSignResumeRequest from its provider to
 * ResumptionModule.provideResumptionRepository. That method returns its argument, so get() returns
 * the provider's current OssSignResumeRequest, or throws if that value is null.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.OssSignResumeRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

public final class ResumptionRepositoryFactory implements dagger.internal.Factory<ObservableFactory> {
  private final ResumptionModule module;

  private final javax.inject.Provider<OssSignResumeRequest> providerProvider;

  public ResumptionRepositoryFactory(
      ResumptionModule module,
      javax.inject.Provider<OssSignResumeRequest> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public ObservableFactory get() {
    // The provider is consulted on every get() call. Whether that gives a shared or a new request
    // depends entirely on the provider passed to the constructor.
    ObservableFactory provided =
        module.provideResumptionRepository(providerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<ObservableFactory> create(
      ResumptionModule module, javax.inject.Provider<OssSignResumeRequest> providerProvider) {
    return new ResumptionRepositoryFactory(module, providerProvider);
  }

}
