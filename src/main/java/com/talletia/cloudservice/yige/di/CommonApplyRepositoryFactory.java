/*
 * Supplies the commonApplyRepository ObservableFactory from CommonApplyModule. get() asks the
 * provider for an ApplyOssSignRequest, hands it to provideCommonApplyRepository, and throws a
 * NullPointerException if that returns null. create() builds the factory from the same two inputs
 * as the constructor.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ApplyOssSignRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonApplyRepositoryFactory implements Factory<ObservableFactory> {
  private final CommonApplyModule module;

  private final Provider<ApplyOssSignRequest> applyOssSignRequestProvider;

  public CommonApplyRepositoryFactory(
      CommonApplyModule module, Provider<ApplyOssSignRequest> applyOssSignRequestProvider) {
    // These non-null preconditions are checked only when assertions are enabled. Otherwise a null
    // is stored and fails inside get().
    assert module != null;
    this.module = module;
    assert applyOssSignRequestProvider != null;
    this.applyOssSignRequestProvider = applyOssSignRequestProvider;
  }

  public static Factory<ObservableFactory> create(
      CommonApplyModule module, Provider<ApplyOssSignRequest> applyOssSignRequestProvider) {
    return new CommonApplyRepositoryFactory(module, applyOssSignRequestProvider);
  }

  @Override
  public ObservableFactory get() {
    ObservableFactory provided =
        module.provideCommonApplyRepository(applyOssSignRequestProvider.get());
    // The provide method is not marked @Nullable, so a null result is treated as an error.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
