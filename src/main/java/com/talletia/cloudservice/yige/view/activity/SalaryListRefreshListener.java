package com.talletia.cloudservice.yige.view.activity;

import com.zw.yzk.refresh.library.PullToRefreshLayout;

class SalaryListRefreshListener implements PullToRefreshLayout.OnRefreshListener {
    final SalaryListActivity activity;

    SalaryListRefreshListener(SalaryListActivity salaryListActivity) {
        this.activity = salaryListActivity;
    }

    /**
     * Callback onRefresh restarts from page 0. Callback onLoadMore continues from loadedPage, which the activity
     * has to keep current.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        this.activity.loadSalaries(0);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        this.activity.loadSalaries(this.activity.loadedPage);
    }
}
