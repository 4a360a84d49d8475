package com.talletia.cloudservice.yige.view.fragment;

import com.zw.yzk.refresh.library.PullToRefreshLayout;

/**
 * onRefresh reloads from offset 0. onLoadMore continues at the item count, e.g. 20 rows loaded asks from offset 20.
 */
class MySignRefreshListener implements PullToRefreshLayout.OnRefreshListener {
    final MySignFragment fragment;

    MySignRefreshListener(MySignFragment fragment) {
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
