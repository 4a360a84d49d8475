/*
 * Dagger factory that creates a new MessageListLoader on each get(). It runs the no-argument
 * constructor, then the members injector, before returning the instance.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MessageListLoaderFactory implements Factory<MessageListLoader> {
  private final MembersInjector<MessageListLoader> membersInjector;

  public MessageListLoaderFactory(MembersInjector<MessageListLoader> membersInjector) {
    // Checked only when assertions are enabled; with them off, a null injector fails at the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<MessageListLoader> create(MembersInjector<MessageListLoader> membersInjector) {
    return new MessageListLoaderFactory(membersInjector);
  }

  public MessageListLoader createMessageListLoader() {
    MessageListLoader instance = new MessageListLoader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public MessageListLoader get() {
    return createMessageListLoader();
  }
}
