/*
 * Declares one injection point: inject() fills a ConversationActivity's injected members.
 */
package com.talletia.cloudservice.yige.di.component;

import com.talletia.cloudservice.yige.view.activity.ConversationActivity;

/**
 * Component built by DaggerGroupMember.
 */
public interface GroupMember {
  void inject(ConversationActivity conversationActivity);
}
