/*
 * Supplies an ObservableFactory by passing a UserArrayRequest from dataProvider into
 * GroupMemberModule.provideGroupMemberRepository and returning the result after a null check.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.UserArrayRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMemberRepositoryFactory implements Factory<ObservableFactory> {
  private final GroupMemberModule module;

  private final Provider<UserArrayRequest> dataProvider;

  public GroupMemberRepositoryFactory(
          GroupMemberModule module, Provider<UserArrayRequest> dataProvider) {
    assert module != null;
    this.module = module;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static Factory<ObservableFactory> create(
      GroupMemberModule module, Provider<UserArrayRequest> dataProvider) {  
    return new GroupMemberRepositoryFactory(module, dataProvider);
  }

  @Override
  public ObservableFactory get() {    
    // The request object is obtained from dataProvider on each call, so any sharing between calls
    // comes from that provider's scope, not from this factory.
    ObservableFactory repository = module.provideGroupMemberRepository(dataProvider.get());
    if (repository == null) {
      // A null from the module method is rejected here instead of being injected.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }
}
