/*
 * Dagger factory that builds a fresh DataListLoader on each get() call and applies the supplied
 * members injector to it before returning it.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DataListLoaderFactory implements Factory<DataListLoader> {
  private final MembersInjector<DataListLoader> dataListLoaderMembersInjector;

  public DataListLoaderFactory(MembersInjector<DataListLoader> dataListLoaderMembersInjector) {  
    // The null check works only when assertions are enabled.
    assert dataListLoaderMembersInjector != null;
    this.dataListLoaderMembersInjector = dataListLoaderMembersInjector;
  }



  @Override
  public DataListLoader get() {  
    DataListLoader instance = new DataListLoader();
    dataListLoaderMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DataListLoader> create(MembersInjector<DataListLoader> dataListLoaderMembersInjector) {  
      return new DataListLoaderFactory(dataListLoaderMembersInjector);
  }
}
