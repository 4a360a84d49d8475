/*
 * Dagger members injector for CompanyUserLoader. It first runs the BaseApiRequest injector on the
 * instance, then assigns dataCache from its provider. A null instance is rejected with
 * NullPointerException before anything is injected.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.cache.sync.DataCacheManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CompanyUserLoaderMembersInjector implements MembersInjector<CompanyUserLoader> {
  private final MembersInjector<BaseApiRequest> supertypeInjector;
  private final Provider<DataCacheManager> dataCacheProvider;

  public CompanyUserLoaderMembersInjector(MembersInjector<BaseApiRequest> supertypeInjector, Provider<DataCacheManager> dataCacheProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dataCacheProvider != null;
    this.dataCacheProvider = dataCacheProvider;
  }

  @Override
  public void injectMembers(CompanyUserLoader instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // The supertype runs first, so superclass members are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    // get() is called on each injection, so whether loaders share one DataCacheManager depends on
    // the provider's binding.
    instance.dataCache = dataCacheProvider.get();
  }

  public static MembersInjector<CompanyUserLoader> create(MembersInjector<BaseApiRequest> supertypeInjector, Provider<DataCacheManager> dataCacheProvider) {  
      return new CompanyUserLoaderMembersInjector(supertypeInjector, dataCacheProvider);
  }
}
