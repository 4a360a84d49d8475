/*
 * Supplies an ObservableFactory by asking dataProvider for a LeaveTypeRequest on each get() and
 * passing it through LeaveTypeModule.provideRepository, which returns it as is.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.LeaveTypeRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveTypeRepositoryFactory implements Factory<ObservableFactory> {
  private final LeaveTypeModule module;

  private final Provider<LeaveTypeRequest> dataProvider;

  public LeaveTypeRepositoryFactory(LeaveTypeModule module, Provider<LeaveTypeRequest> dataProvider) {
    assert module != null;
    this.module = module;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static Factory<ObservableFactory> create(
      LeaveTypeModule module, Provider<LeaveTypeRequest> dataProvider) {  
    return new LeaveTypeRepositoryFactory(module, dataProvider);
  }

  @Override
  public ObservableFactory get() {    
    ObservableFactory repository = module.provideRepository(dataProvider.get());
    // A null result from the module method is rejected with a NullPointerException, so a consumer
    // never receives null for this non-@Nullable binding.
    if (repository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }
}
