package com.talletia.cloudservice.yige.view.activity;

import com.zw.yzk.refresh.library.PullToRefreshLayout;

/**
 * onRefresh restarts at 0. onLoadMore passes the adapter's data size, so with 20 items shown it calls loadPage(20).
 */
class LatestNoticeRefreshListener implements PullToRefreshLayout.OnRefreshListener {
  final LatestNoticeListActivity activity;
  LatestNoticeRefreshListener(LatestNoticeListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        activity.loadPage(0);
      }

  @Override
  public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        activity.loadPage(activity.adapter.getItemCount());
      }
    }
