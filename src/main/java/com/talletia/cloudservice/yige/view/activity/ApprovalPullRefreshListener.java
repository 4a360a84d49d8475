package com.talletia.cloudservice.yige.view.activity;

import com.zw.yzk.refresh.library.PullToRefreshLayout;

/**
 * The onRefresh callback reloads approvals from offset zero; onLoadMore continues after the records loaded so far
 * (all of them, not only those the type filter shows).
 */
class ApprovalPullRefreshListener implements PullToRefreshLayout.OnRefreshListener {
  final com.talletia.cloudservice.yige.view.activity.ApprovalActivity activity;

  ApprovalPullRefreshListener(com.talletia.cloudservice.yige.view.activity.ApprovalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(PullToRefreshLayout layout) {
    activity.loadApprovals(0);
  }

  @Override
  public void onLoadMore(PullToRefreshLayout layout) {
    activity.loadApprovals(activity.recordApprovals.size());
  }
}
