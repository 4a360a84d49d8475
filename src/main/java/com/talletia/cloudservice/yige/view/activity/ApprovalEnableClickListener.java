/*
 * Calls switchTab(true) on ApprovalActivity from onDebouncedClick, the hook its
 * DebouncedClickListener base declares; ApprovalDisableClickListener passes false instead.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import com.talletia.cloudservice.yige.ui.listener.DebouncedClickListener;

class ApprovalEnableClickListener extends DebouncedClickListener {
  final com.talletia.cloudservice.yige.view.activity.ApprovalActivity activity;

  ApprovalEnableClickListener(com.talletia.cloudservice.yige.view.activity.ApprovalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDebouncedClick(View view) {
    activity.switchTab(true);
  }
}
