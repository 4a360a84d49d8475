/*
 * Supplies an ObservableFactory by fetching an OkFlagRequest from dataProvider on each get() and
 * passing it to GroupMemberModule.provideQuitGroupRepository; a null result is rejected with a
 * NullPointerException.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.OkFlagRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuitGroupRepositoryFactory implements Factory<ObservableFactory> {
  /**
   * This shares GroupMemberModule with GroupMemberRepositoryFactory, but calls a different module
   * method and takes a different request type.
   */
  private final GroupMemberModule module;

  private final Provider<OkFlagRequest> dataProvider;

  public QuitGroupRepositoryFactory(
          GroupMemberModule module, Provider<OkFlagRequest> dataProvider) {
    assert module != null;
    this.module = module;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static Factory<ObservableFactory> create(
      GroupMemberModule module, Provider<OkFlagRequest> dataProvider) {  
    return new QuitGroupRepositoryFactory(module, dataProvider);
  }

  @Override
  public ObservableFactory get() {
    ObservableFactory repository = module.provideQuitGroupRepository(dataProvider.get());
    if (repository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }
}
