/*
 * Handles pull gestures on the apply-record pager by asking the activity's presenter for records.
 * Refresh passes 0. Load-more passes the adapter's record count, for example 20 once 20 records
 * are held, or 0 while no adapter exists yet.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.zw.yzk.refresh.library.PullToRefreshLayout;
import com.talletia.cloudservice.yige.view.pager.ApplyRecordPager;

class ApplyRecordRefreshListener implements ApplyRecordPager.PagerRefreshListener {
  final com.talletia.cloudservice.yige.view.activity.ApplyRecordActivity activity;

  ApplyRecordRefreshListener(com.talletia.cloudservice.yige.view.activity.ApplyRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(PullToRefreshLayout layout) {
    activity.presenter.loadApplyRecords(0);
  }

  @Override
  public void onLoadMore(PullToRefreshLayout layout) {
    if (activity.pagerAdapter == null){
      activity.presenter.loadApplyRecords(0);
    }else {
      activity.presenter.loadApplyRecords(activity.pagerAdapter.getRecordCount());
    }
  }
}
