package com.talletia.cloudservice.yige.view.fragment;

import com.zw.yzk.refresh.library.PullToRefreshLayout;

/**
 * a reloads from offset 0. b continues at the adapter's item count, e.g. 20 records held asks from
 * offset 20.
 */
class NotifySignRefreshListener implements PullToRefreshLayout.b {
    final NotifySignFragment fragment;

    NotifySignRefreshListener(NotifySignFragment fragment) {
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
