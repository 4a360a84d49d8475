/*
 * Supplies the leaveRepository ObservableFactory: each get() takes an ApplyOssSignRequest2 from
 * dataProvider, routes it through LeaveModule.provideLeaveRepository, which returns it unchanged,
 * and rejects a null result with a NullPointerException.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ApplyOssSignRequest2;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveRepositoryFactory implements Factory<ObservableFactory> {
  private final LeaveModule module;

  private final Provider<ApplyOssSignRequest2> dataProvider;

  public LeaveRepositoryFactory(
          LeaveModule module, Provider<ApplyOssSignRequest2> dataProvider) {
    assert module != null;
    this.module = module;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static Factory<ObservableFactory> create(
      LeaveModule module, Provider<ApplyOssSignRequest2> dataProvider) {  
    return new LeaveRepositoryFactory(module, dataProvider);
  }

  @Override
  public ObservableFactory get() {    
    // Nothing is cached here, so whether successive calls share one request object depends on how
    // dataProvider is scoped.
    ObservableFactory repository = module.provideLeaveRepository(dataProvider.get());
    if (repository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }
}
