package com.talletia.cloudservice.yige.view.activity;

import com.zw.yzk.refresh.library.PullToRefreshLayout;

/**
 * The onRefresh callback reloads approvals from offset zero; onLoadMore continues from the adapter's current count.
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
    // recordAdapter must already be set when onLoadMore runs, since there is no null fallback here.
    activity.loadApprovals(activity.recordAdapter.getItemCount());
  }
}
