/*
 * Sets the activity's top switch from the fetched group conversation: on when the conversation is
 * pinned to the top, off when it is not.
 */
package com.talletia.cloudservice.yige.view.activity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

class GroupTopStatusCallback extends RongIMClient.ResultCallback {
  final GroupConversationInfoActivity activity;
  GroupTopStatusCallback(GroupConversationInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result) {
    handleTopStatus(Conversation.class.cast(result));
      }

  @Override
  public void onError(RongIMClient.ErrorCode e) {
    // On error the switch falls back to off.
    activity.topSwitch.setSwitchStatus(false);
      }

  void handleTopStatus(Conversation conversation) {
        // A null conversation leaves the switch as it was, unlike an error, which turns it off.
        if (conversation != null) {
            if (conversation.isTop()) {
                activity.topSwitch.setSwitchStatus(true);
            } else {
                activity.topSwitch.setSwitchStatus(false);
            }
        }
    }
}
