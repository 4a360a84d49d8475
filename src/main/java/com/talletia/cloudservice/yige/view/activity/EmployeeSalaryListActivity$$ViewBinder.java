/*
 * Connects EmployeeSalaryListActivity's empty-state label, pull-to-refresh container and salary
 * list to their views by id. bind finds each required view in source and casts it to the declared
 * field type, such as PullToRefreshLayout. unbind clears all three fields so the activity no
 * longer references them.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.zw.yzk.refresh.library.PullToRefreshLayout;

public class EmployeeSalaryListActivity$$ViewBinder<T extends EmployeeSalaryListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.no_data, "field 'noRecord'");
    target.noRecord = finder.castView(view, R.id.no_data, "field 'noRecord'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_view, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.list, "field 'employeeSalaryList'");
    target.employeeSalaryList = finder.castView(view, R.id.list, "field 'employeeSalaryList'");
  }

  /**
   * Clears exactly the three fields set in bind. A new bound field needs a matching null
   * assignment here.
   */
  @Override public void unbind(T target) {
    target.noRecord = null;
    target.refreshLayout = null;
    target.employeeSalaryList = null;
  }
}
