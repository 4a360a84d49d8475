package com.talletia.cloudservice.yige.view.fragment;

import com.talletia.cloudservice.yige.modle.PageItem;
import com.talletia.cloudservice.yige.view.adapter.FirstPageAdapter;

import java.util.List;

/**
 * Shows the work grid items on the main thread: the adapter is created on the first call and
 * refilled later.
 */
class PageAdapterUpdater implements Runnable {
    final WorkFragment fragment;
    final List<PageItem> pages;

    PageAdapterUpdater(WorkFragment fragment, List<PageItem> pages) {
        this.fragment = fragment;
        this.pages = pages;
    }

    @Override
    public void run() {
        if (fragment.bannerAdapter == null) {
            fragment.bannerAdapter = new FirstPageAdapter(fragment.activity, pages);
            fragment.pageRecyclerView.setAdapter(fragment.bannerAdapter);
        } else {
            fragment.bannerAdapter.setItems(pages);
        }
    }
}
