package com.talletia.cloudservice.yige.view.fragment;

import com.zw.yzk.refresh.library.PullToRefreshLayout;

/**
 * Pull to refresh reloads the contacts from the server (direction 2 skips the cache).
 */
class ContactRefreshListener implements PullToRefreshLayout.OnRefreshListener {
    final ContactFragment fragment;

    ContactRefreshListener(ContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshLayout layout) {
        fragment.searchContacts(2, "");
    }

    @Override
    public void onLoadMore(PullToRefreshLayout layout) {
    }
}
