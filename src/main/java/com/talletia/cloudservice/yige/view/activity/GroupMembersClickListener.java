/*
 * Debounced click listener that asks the group info activity to show all group members; taps
 * arriving right after a handled one are ignored.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupMembersClickListener extends DebouncingOnClickListener {
  final GroupConversationInfoActivity$$ViewBinder viewBinder;  final GroupConversationInfoActivity activity;
  GroupMembersClickListener(GroupConversationInfoActivity$$ViewBinder viewBinder, GroupConversationInfoActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.showAllGroupMember(); }
    }
