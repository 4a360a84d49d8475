/*
 * Click listener that shows a loading dialog with no message and then asks the presenter to quit
 * the activity's group, so the dialog is already up when the request starts.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import com.talletia.cloudservice.yige.view.widget.DialogManager;

class GroupConversationClickListener implements View.OnClickListener {
  final GroupConversationInfoActivity activity;
  GroupConversationClickListener(GroupConversationInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
        DialogManager.getInstance().showLoading(activity, null);
        activity.presenter.quitGroup(activity.conversationInfo.getGroupId());
      }
    }
