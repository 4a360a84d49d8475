package com.talletia.cloudservice.yige.view.activity;

import com.zw.yzk.refresh.library.PullToRefreshLayout;

class RongCloudRefreshListener implements PullToRefreshLayout.OnRefreshListener {
    final RongCloudCurrentLocationActivity activity;

    RongCloudRefreshListener(RongCloudCurrentLocationActivity rongCloudCurrentLocationActivity) {
        this.activity = rongCloudCurrentLocationActivity;
    }

    /**
     * Callback onRefresh is left empty. Only onLoadMore loads more places.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
    }

    /**
     * Example: 20 loaded items request page 2, and 25 items also give 2 through integer division.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // next page index derived from the places already loaded, ten per page
        this.activity.loadSearchPlace(this.activity.placeAdapter.getItemCount() / 10);
    }
}
