/*
 * Injection contract with a single method accepting a GroupConversationInfoActivity; no other
 * target type is declared.
 */
package com.talletia.cloudservice.yige.di.component;

import com.talletia.cloudservice.yige.view.activity.GroupConversationInfoActivity;

/**
 * Component built by DaggerConversationComponent.
 */
public interface ConversationComponent {
  void inject(GroupConversationInfoActivity groupConversationInfoActivity);
}
