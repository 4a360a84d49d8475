package com.talletia.cloudservice.yige.view.activity;

import com.zw.yzk.refresh.library.PullToRefreshLayout;

/**
 * The a callback calls refreshData; b is left empty, so it does nothing here.
 */
class ApprovalRefreshListener implements PullToRefreshLayout.b {
  final com.talletia.cloudservice.yige.view.activity.ApprovalActivity activity;

  ApprovalRefreshListener(com.talletia.cloudservice.yige.view.activity.ApprovalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(PullToRefreshLayout layout) {
    activity.refreshData();
  }

  @Override
  public void b(PullToRefreshLayout layout) {}
}
