/*
 * Forwards the refresh layout's pull and load-more callbacks to the owning ApplyRecordPager's
 * listener. The listener is read at each event, so one set after construction still receives them;
 * when none is set, the events are dropped.
 */
package com.talletia.cloudservice.yige.view.pager;

import com.zw.yzk.refresh.library.PullToRefreshLayout;

/**
 *
 * description: 将刷新事件转发给界面的监听
 */
class PagerRefreshForwarder implements PullToRefreshLayout.OnRefreshListener {
    final ApplyRecordPager parentPager;

    PagerRefreshForwarder(ApplyRecordPager parentPager) {
        this.parentPager = parentPager;
    }

    @Override
    public void onRefresh(PullToRefreshLayout refreshView) {
        if (parentPager.listener != null) {
            parentPager.listener.onRefresh(refreshView);
        }
    }

    @Override
    public void onLoadMore(PullToRefreshLayout refreshView) {
        if (refreshView != null && parentPager.listener != null) {
            parentPager.listener.onLoadMore(refreshView);
        }
    }
}
