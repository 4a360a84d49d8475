/*
 * Dagger factory that builds an ApplyListLoader by passing the provided Context to its
 * constructor. It then runs the supplied members injector on the new object, so field injection
 * happens after construction.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplyListLoaderFactory implements Factory<ApplyListLoader> {
  private final MembersInjector<ApplyListLoader> applyListLoaderMembersInjector;
  private final Provider<Context> contextProvider;

  public ApplyListLoaderFactory(MembersInjector<ApplyListLoader> applyListLoaderMembersInjector, Provider<Context> contextProvider) {  
    // These assert statements check nothing unless the runtime has assertions enabled.
    assert applyListLoaderMembersInjector != null;
    this.applyListLoaderMembersInjector = applyListLoaderMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }



  @Override
  public ApplyListLoader get() {  
    // Each get() makes a new loader, so each one carries its own pendingItems and totalRecords
    // paging state.
    ApplyListLoader instance = new ApplyListLoader(contextProvider.get());
    applyListLoaderMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ApplyListLoader> create(MembersInjector<ApplyListLoader> applyListLoaderMembersInjector, Provider<Context> contextProvider) {  
      return new ApplyListLoaderFactory(applyListLoaderMembersInjector, contextProvider);
  }
}
