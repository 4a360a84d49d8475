package com.talletia.cloudservice.yige.view.activity;

import com.zw.yzk.refresh.library.PullToRefreshLayout;

/**
 * The onRefresh callback calls refreshData; onLoadMore is left empty, so it does nothing here.
 */
class ApprovalRefreshListener implements PullToRefreshLayout.OnRefreshListener {
  final com.talletia.cloudservice.yige.view.activity.ApprovalActivity activity;

  ApprovalRefreshListener(com.talletia.cloudservice.yige.view.activity.ApprovalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(PullToRefreshLayout layout) {
    activity.refreshData();
  }

  @Override
  public void onLoadMore(PullToRefreshLayout layout) {}
}
