package com.talletia.cloudservice.yige.view.activity;

import com.zw.yzk.refresh.library.PullToRefreshLayout;

/**
 * The a callback reloads approvals from offset zero; b continues from the adapter's current count.
 */
class ApprovalPullRefreshListener implements PullToRefreshLayout.b {
  final com.talletia.cloudservice.yige.view.activity.ApprovalActivity activity;

  ApprovalPullRefreshListener(com.talletia.cloudservice.yige.view.activity.ApprovalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(PullToRefreshLayout layout) {
    com.talletia.cloudservice.yige.view.activity.ApprovalActivity.loadApprovals(activity, 0);
  }

  @Override
  public void b(PullToRefreshLayout layout) {
    // recordAdapter must already be set when b runs, since there is no null fallback here.
    com.talletia.cloudservice.yige.view.activity.ApprovalActivity.loadApprovals(activity, activity.recordAdapter.getDataCount());
  }
}
