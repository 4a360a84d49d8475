/*
 * Handles the reply to a change of the group's notification status; a failure shows a fail loading
 * state with the set-failed string, reached through the owning listener's activity.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

class GroupNotifySwitchCallback extends RongIMClient.ResultCallback {
  final GroupNotifySwitchListener owner;
  GroupNotifySwitchCallback(GroupNotifySwitchListener owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(Object result) {
    // Class.cast throws if the result is not a notification status, while null passes through.
    onNotifySet(Conversation.ConversationNotificationStatus.class.cast(result));
   }

  @Override
  public void onError(RongIMClient.ErrorCode e) {
    owner.activity
        .showLoading(LoadingDialog.LoadingState.STATE_FAIL,
            owner.activity.getResources().getString(R.string.set_failed));
      }

  void onNotifySet(Conversation.ConversationNotificationStatus status) {
  }
}
