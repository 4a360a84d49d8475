/*
 * Drives paging of PerformanceListActivity from the pull-to-refresh layout.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.zw.yzk.refresh.library.PullToRefreshLayout;

/**
 * Pull to refresh reloads from offset 0; load more continues at the number of items held.
 */
class PerformanceListRefreshListener implements PullToRefreshLayout.OnRefreshListener {
    final PerformanceListActivity activity;

    PerformanceListRefreshListener(PerformanceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshLayout layout) {
        activity.loadPage(0);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout layout) {
        // With 15 rows held, load more calls loadPage(15). Before the adapter exists it starts at
        // 0, the same as a refresh.
        activity.loadPage(activity.listAdapter == null ? 0 : activity.listAdapter.getItemCount());
    }
}
