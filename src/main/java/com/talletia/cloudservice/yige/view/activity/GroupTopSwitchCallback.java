/*
 * Handles the reply to pinning or unpinning the group conversation; a failure shows a fail loading
 * state with the set-top-fail string through the owning listener's activity.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import io.rong.imlib.RongIMClient;

class GroupTopSwitchCallback extends RongIMClient.ResultCallback {
  final GroupTopSwitchListener owner;
  GroupTopSwitchCallback(GroupTopSwitchListener owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(Object result) {
    // Class.cast throws if the result is not a Boolean, while null passes through.
    onTopSet(Boolean.class.cast(result));
      }

  @Override
  public void onError(RongIMClient.ErrorCode e) {
    owner.activity
        .showLoading(LoadingDialog.LoadingState.STATE_FAIL,
            owner.activity.getResources().getString(R.string.set_conversation_top_fail));
      }

  void onTopSet(Boolean bool) {
  }
}
