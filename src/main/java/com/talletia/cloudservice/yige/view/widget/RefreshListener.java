/*
 * Receives the layout's top and bottom refresh requests, with the firing layout passed in each
 * call.
 */
package com.talletia.cloudservice.yige.view.widget;

/**
 * Callbacks of ApplyRecordPullToRefreshLayout: pull-down refresh and pull-up load.
 */
public interface RefreshListener {
    void onTopRefresh(ApplyRecordPullToRefreshLayout layout);

    void onBottomRefresh(ApplyRecordPullToRefreshLayout layout);
}
