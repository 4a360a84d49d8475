/*
 * Turns a switch change into a notification-status request for the activity's group: on maps to
 * NOTIFY and off to DO_NOT_DISTURB, with the reply going to a callback that reports failures.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.text.TextUtils;

import com.talletia.cloudservice.yige.view.widget.CustomSwitch;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

class GroupNotifySwitchListener implements CustomSwitch.OnStateChangeListener {
  final GroupConversationInfoActivity activity;
  GroupNotifySwitchListener(GroupConversationInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStateChanged(boolean enabled) {
        // With a null or empty group id, or no messaging instance, nothing is sent and the switch
        // keeps its new position.
        if (!TextUtils.isEmpty(activity.conversationInfo.getGroupId()) && RongIM.getInstance() != null) {
            Conversation.ConversationNotificationStatus status = Conversation.ConversationNotificationStatus
                .NOTIFY;
            // For example, enabled false replaces the NOTIFY default with DO_NOT_DISTURB.
            if (!enabled) {
                status = Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;
            }
            RongIM.getInstance()
                .setConversationNotificationStatus(Conversation.ConversationType.GROUP,
                    activity.conversationInfo.getGroupId(), status, new GroupNotifySwitchCallback(this));
        }
    }
}
