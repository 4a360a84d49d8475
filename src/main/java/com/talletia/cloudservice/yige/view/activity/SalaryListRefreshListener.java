package com.talletia.cloudservice.yige.view.activity;

import com.zw.yzk.refresh.library.PullToRefreshLayout;

class SalaryListRefreshListener implements PullToRefreshLayout.b {
    final SalaryListActivity activity;

    SalaryListRefreshListener(SalaryListActivity salaryListActivity) {
        this.activity = salaryListActivity;
    }

    /**
     * Callback a restarts from page 0. Callback b continues from loadedPage, which the activity
     * has to keep current.
     */
    @Override
    public void a(PullToRefreshLayout pullToRefreshLayout) {
        this.activity.doSearch(0);
    }

    @Override
    public void b(PullToRefreshLayout pullToRefreshLayout) {
        this.activity.doSearch(this.activity.loadedPage);
    }
}
