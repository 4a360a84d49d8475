package com.talletia.cloudservice.yige.view.fragment;

import com.zw.yzk.refresh.library.PullToRefreshLayout;

/**
 * onRefresh reloads from offset 0. onLoadMore continues at the adapter's item count, e.g. 20 records held asks from
 * offset 20.
 */
class NotifySignRefreshListener implements PullToRefreshLayout.OnRefreshListener {
    final NotifySignFragment fragment;

    NotifySignRefreshListener(NotifySignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshLayout layout) {
        fragment.loadPage(0);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout layout) {
        fragment.loadPage(fragment.adapter.getItemCount());
    }
}
