package com.talletia.cloudservice.yige.view.fragment;

import com.zw.yzk.refresh.library.PullToRefreshLayout;

/**
 * a reloads from offset 0. b continues at the item count, e.g. 20 rows loaded asks from offset 20.
 */
class MySignRefreshListener implements PullToRefreshLayout.b {
    final MySignFragment fragment;

    MySignRefreshListener(MySignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(PullToRefreshLayout layout) {
        fragment.loadPage(0);
    }

    @Override
    public void b(PullToRefreshLayout layout) {
        fragment.loadPage(fragment.adapter.getItemCount());
    }
}
