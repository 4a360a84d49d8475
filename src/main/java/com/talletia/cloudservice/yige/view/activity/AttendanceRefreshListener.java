package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.view.widget.PullToRefreshLayout;

/**
 * Pull to refresh reloads from offset 0; load more continues at the number of items held.
 */
class AttendanceRefreshListener implements PullToRefreshLayout.OnRefreshListener {
    final AttendanceListActivity activity;

    AttendanceRefreshListener(AttendanceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshLayout layout) {
        activity.loadPage(0);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout layout) {
        activity.loadPage(activity.adapter == null ? 0 : activity.adapter.getItemCount());
    }
}
