/*
 * Dagger factory that returns a new ContentRequest on every get(). It constructs the request, then
 * injects its members before handing it out.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ContentRequestFactory implements Factory<ContentRequest> {
  private final MembersInjector<ContentRequest> membersInjector;

  public ContentRequestFactory(MembersInjector<ContentRequest> membersInjector) {
    // Checked only when assertions are enabled; with them off, a null injector fails at the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ContentRequest> create(MembersInjector<ContentRequest> membersInjector) {
    return new ContentRequestFactory(membersInjector);
  }

  public ContentRequest createContentRequest() {
    ContentRequest instance = new ContentRequest();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public ContentRequest get() {
    return createContentRequest();
  }
}
