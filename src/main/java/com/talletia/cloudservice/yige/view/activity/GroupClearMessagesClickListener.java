/*
 * Click listener that asks the messaging client to clear the messages of the activity's group
 * conversation, passing itself to the callback so the result can reach the activity.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

class GroupClearMessagesClickListener implements View.OnClickListener {
  final GroupConversationInfoActivity activity;
  GroupClearMessagesClickListener(GroupConversationInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
        RongIM.getInstance()
            .clearMessages(Conversation.ConversationType.GROUP, activity.conversationInfo.getGroupId(),
                new GroupClearMessagesCallback(this));
      }
    }
