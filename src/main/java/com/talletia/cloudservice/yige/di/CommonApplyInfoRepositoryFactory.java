/*
 * Supplies the commonApplyInfoRepository ObservableFactory from CommonApplyInfoModule. Each get()
 * takes an ActorListRequest from the stored provider, passes it through
 * provideCommonApplyInfoRepository, and throws if the result is null. create() is a static
 * shortcut that calls the constructor with the same arguments.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ActorListRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonApplyInfoRepositoryFactory implements Factory<ObservableFactory> {
  private final CommonApplyInfoModule module;

  private final Provider<ActorListRequest> actorListRequestProvider;

  public CommonApplyInfoRepositoryFactory(
      CommonApplyInfoModule module, Provider<ActorListRequest> actorListRequestProvider) {
    // These checks run only with assertions enabled. In a normal run, a null module or provider
    // goes unnoticed until get().
    assert module != null;
    this.module = module;
    assert actorListRequestProvider != null;
    this.actorListRequestProvider = actorListRequestProvider;
  }

  public static Factory<ObservableFactory> create(
      CommonApplyInfoModule module, Provider<ActorListRequest> actorListRequestProvider) {
    return new CommonApplyInfoRepositoryFactory(module, actorListRequestProvider);
  }

  @Override
  public ObservableFactory get() {
    ObservableFactory provided =
        module.provideCommonApplyInfoRepository(actorListRequestProvider.get());
    // Rejects a null result, so callers never receive a null repository.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
