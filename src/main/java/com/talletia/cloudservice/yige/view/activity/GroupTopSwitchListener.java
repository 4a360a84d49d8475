/*
 * Sends the switch's new position as the group conversation's top flag, with a callback that
 * reports failures.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.text.TextUtils;

import com.talletia.cloudservice.yige.view.widget.CustomSwitch;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

class GroupTopSwitchListener implements CustomSwitch.OnStateChangeListener {
  final GroupConversationInfoActivity activity;
  GroupTopSwitchListener(GroupConversationInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStateChanged(boolean isOn) {
        // Nothing is sent when the group id is null or empty or no messaging instance exists, and
        // the switch then stays where the user moved it.
        if (!TextUtils.isEmpty(activity.conversationInfo.getGroupId()) && RongIM.getInstance() != null) {
            RongIM.getInstance()
                    .setConversationToTop(
                            Conversation.ConversationType.GROUP,
                            activity.conversationInfo.getGroupId(), isOn, new GroupTopSwitchCallback(this));
        }
    }
}
