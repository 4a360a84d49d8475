package com.talletia.cloudservice.yige.view.activity;

import com.zw.yzk.refresh.library.PullToRefreshLayout;

/**
 * a restarts at 0. b passes the adapter's data size, so with 20 items shown it calls loadPage(20).
 */
class LatestNoticeRefreshListener implements PullToRefreshLayout.b {
  final LatestNoticeListActivity activity;
  LatestNoticeRefreshListener(LatestNoticeListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(PullToRefreshLayout pullToRefreshLayout) {
        activity.loadPage(0);
      }

  @Override
  public void b(PullToRefreshLayout pullToRefreshLayout) {
        activity.loadPage(activity.adapter.getDataSize());
      }
    }
