/*
 * Supplies the regularApplyInfoRepository binding to Dagger: each get takes an ActorListRequest2
 * from the provider and passes it to RegularApplyModule.provideRegularApplyRepository, which
 * returns that same object.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ActorListRequest2;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegularApplyRepositoryFactory implements Factory<ObservableFactory> {
  private final RegularApplyModule module;

  private final Provider<ActorListRequest2> provider;

  public RegularApplyRepositoryFactory(
      RegularApplyModule module, Provider<ActorListRequest2> provider) {
    // Checked only with assertions enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ObservableFactory get() {
    return provideRegularApplyRepository();
  }

  public static Factory<ObservableFactory> create(
      RegularApplyModule module, Provider<ActorListRequest2> provider) {
    return new RegularApplyRepositoryFactory(module, provider);
  }

  public ObservableFactory provideRegularApplyRepository() {
    // There is no caching: the provider is asked on every get.
    ObservableFactory repository = module.provideRegularApplyRepository(provider.get());
    // Only a null from the provider can get here, since the module returns its argument as is.
    if (repository == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }
}
