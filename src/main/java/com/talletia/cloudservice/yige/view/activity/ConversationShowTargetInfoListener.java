/*
 * Opens the conversation target's info by calling showTargetInfo on ConversationActivity. It goes
 * through ButterKnife's debouncing listener, so a rapid repeat click is dropped.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConversationShowTargetInfoListener extends DebouncingOnClickListener {
  final ConversationActivity$$ViewBinder binder;
  final ConversationActivity activity;

  ConversationShowTargetInfoListener(ConversationActivity$$ViewBinder binder, ConversationActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.showTargetInfo();
  }
}
