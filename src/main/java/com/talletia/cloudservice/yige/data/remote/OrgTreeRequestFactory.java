/*
 * Dagger provider for OrgTreeRequest: each get() makes a new instance and runs the members
 * injector on it, so each caller also gets its own OrganizationCache.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OrgTreeRequestFactory implements Factory<OrgTreeRequest> {
  private final MembersInjector<OrgTreeRequest> orgTreeRequestMembersInjector;

  public OrgTreeRequestFactory(MembersInjector<OrgTreeRequest> orgTreeRequestMembersInjector) {
    // The null check runs only with assertions enabled; otherwise a null injector fails at
    // injectMembers.
    assert orgTreeRequestMembersInjector != null;
    this.orgTreeRequestMembersInjector = orgTreeRequestMembersInjector;
  }

  @Override
  public OrgTreeRequest get() {
    return createInstance();
  }

  public OrgTreeRequest createInstance() {
    OrgTreeRequest instance = new OrgTreeRequest();
    orgTreeRequestMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrgTreeRequest> create(
      MembersInjector<OrgTreeRequest> orgTreeRequestMembersInjector) {
    return new OrgTreeRequestFactory(orgTreeRequestMembersInjector);
  }
}
