/*
 * Supplies the ObservableFactory that LeaveModule.provideGetApplyActorRepository returns, feeding
 * it an ActorListLoader taken from dataProvider on each get() call; the factory holds no instance
 * of its own.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ActorListLoader;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetApplyActorRepositoryFactory implements Factory<ObservableFactory> {
  private final LeaveModule module;

  private final Provider<ActorListLoader> dataProvider;

  public GetApplyActorRepositoryFactory(
          LeaveModule module, Provider<ActorListLoader> dataProvider) {
    assert module != null;
    this.module = module;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static Factory<ObservableFactory> create(
      LeaveModule module, Provider<ActorListLoader> dataProvider) {  
    return new GetApplyActorRepositoryFactory(module, dataProvider);
  }

  @Override
  public ObservableFactory get() {    
    // This class does no caching, so whether repeated get() calls share one loader depends on how
    // dataProvider is scoped; two calls may yield two different objects.
    ObservableFactory repository = module.provideGetApplyActorRepository(dataProvider.get());
    if (repository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }
}
