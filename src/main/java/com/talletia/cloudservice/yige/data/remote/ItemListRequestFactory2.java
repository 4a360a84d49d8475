/*
 * Dagger factory that returns a new ItemListRequest2 on each get(). It calls the no-argument
 * constructor and injects members before returning.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ItemListRequestFactory2 implements Factory<ItemListRequest2> {
  private final MembersInjector<ItemListRequest2> membersInjector;

  public ItemListRequestFactory2(MembersInjector<ItemListRequest2> membersInjector) {
    // Checked only when assertions are enabled; with them off, a null injector fails at the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ItemListRequest2> create(MembersInjector<ItemListRequest2> membersInjector) {
    return new ItemListRequestFactory2(membersInjector);
  }

  public ItemListRequest2 createItemListRequest() {
    ItemListRequest2 instance = new ItemListRequest2();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public ItemListRequest2 get() {
    return createItemListRequest();
  }
}
