/*
 * Dagger factory that constructs a CompanyUserLoader with its no-argument constructor. It then
 * applies the supplied members injector, which fills injected fields such as dataCache before the
 * loader is returned.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CompanyUserLoaderFactory implements Factory<CompanyUserLoader> {
  private final MembersInjector<CompanyUserLoader> companyUserLoaderMembersInjector;

  public CompanyUserLoaderFactory(MembersInjector<CompanyUserLoader> companyUserLoaderMembersInjector) {  
    assert companyUserLoaderMembersInjector != null;
    this.companyUserLoaderMembersInjector = companyUserLoaderMembersInjector;
  }



  @Override
  public CompanyUserLoader get() {  
    // Each get() returns a new instance; none is shared.
    CompanyUserLoader instance = new CompanyUserLoader();
    companyUserLoaderMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CompanyUserLoader> create(MembersInjector<CompanyUserLoader> companyUserLoaderMembersInjector) {  
      return new CompanyUserLoaderFactory(companyUserLoaderMembersInjector);
  }
}
