package com.talletia.cloudservice.yige.view.activity;

import com.zw.yzk.refresh.library.PullToRefreshLayout;

class EmployeeSalaryListRefreshListener implements PullToRefreshLayout.OnRefreshListener {
  final EmployeeSalaryListActivity activity;

  EmployeeSalaryListRefreshListener(EmployeeSalaryListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(PullToRefreshLayout mView) {
    // Both callbacks query the same employee and differ only in the second argument: 0 here,
    // adapter.getItemCount() in onLoadMore.
    activity.loadSalaries(
        activity.employeeId, 0);
  }

  @Override
  public void onLoadMore(PullToRefreshLayout mView) {
    activity.loadSalaries(
        activity.employeeId, activity.adapter.getItemCount());
  }
}
