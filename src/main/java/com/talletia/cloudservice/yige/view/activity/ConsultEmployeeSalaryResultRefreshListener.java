/*
 * Turns pull gestures on the result list into salary list loads for activity.userId.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.zw.yzk.refresh.library.PullToRefreshLayout;

// 刷新处理
class ConsultEmployeeSalaryResultRefreshListener implements PullToRefreshLayout.OnRefreshListener {
    final ConsultEmployeeSalaryResultActivity activity;

    ConsultEmployeeSalaryResultRefreshListener(ConsultEmployeeSalaryResultActivity activity) {
        this.activity = activity;
    }

    /**
     * A pull-down refresh always restarts from "0", whatever pages were loaded before.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // 下拉刷新，加载数据
        activity.loadSalaryList(activity.userId, "0");
    }

    /**
     * Load-more passes the activity's current maxId, so the next page continues from that point.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // 上拉加载，获取更多数据
        activity.loadSalaryList(activity.userId, activity.maxId);
    }
}
