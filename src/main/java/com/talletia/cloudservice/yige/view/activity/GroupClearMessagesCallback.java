/*
 * Receives the outcome of clearing a group's messages and reports it through the owning listener's
 * activity as a success or failure loading state, each with its own string.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import io.rong.imlib.RongIMClient;

class GroupClearMessagesCallback extends RongIMClient.ResultCallback {
  final GroupClearMessagesClickListener owner;
  GroupClearMessagesCallback(GroupClearMessagesClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(Object result) {
    // Class.cast throws if the result is not a Boolean, while a null result passes through.
    onMessagesCleared(Boolean.class.cast(result));
   }

  @Override
  public void onError(RongIMClient.ErrorCode e) {
    // The error code is not shown, so every failure gets the same fail message.
    owner.activity
        .showLoading(LoadingDialog.LoadingState.STATE_FAIL,
            owner.activity.getResources().getString(R.string.clear_message_history_fail));
        }

  void onMessagesCleared(Boolean bool) {
        owner.activity.showLoading(LoadingDialog.LoadingState.STATE_SUCCEED,
                owner.activity.getResources().getString(R.string.clear_message_history_success));
  }
}
