/*
 * Sets the activity's message-notify switch from the group's fetched notification status: off only
 * for do-not-disturb and on for any other status.
 */
package com.talletia.cloudservice.yige.view.activity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

class GroupNotifyStatusCallback extends RongIMClient.ResultCallback {
  final GroupConversationInfoActivity activity;
  GroupNotifyStatusCallback(GroupConversationInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result) {
    handleNotifyStatus(Conversation.ConversationNotificationStatus.class.cast(result));
      }

  @Override
  public void onError(RongIMClient.ErrorCode e) {
    // On error the switch defaults to on, the same as a normal notify status.
    activity.messageNotify.setSwitchStatus(true);
      }

  void handleNotifyStatus(Conversation.ConversationNotificationStatus status) {
        // A null result also takes the else branch and turns the switch on.
        if (status == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
            activity.messageNotify.setSwitchStatus(false);
        } else {
            activity.messageNotify.setSwitchStatus(true);
        }
    }
}
