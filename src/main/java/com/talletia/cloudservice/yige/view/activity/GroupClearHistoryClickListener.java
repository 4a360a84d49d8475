/*
 * Debounced click listener that asks the group info activity to clear its message history; taps
 * arriving right after a handled one are ignored by the base class.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupClearHistoryClickListener extends DebouncingOnClickListener {
  final GroupConversationInfoActivity$$ViewBinder viewBinder;  final GroupConversationInfoActivity activity;
  GroupClearHistoryClickListener(GroupConversationInfoActivity$$ViewBinder viewBinder, GroupConversationInfoActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clearMessageHistory(); }
    }
