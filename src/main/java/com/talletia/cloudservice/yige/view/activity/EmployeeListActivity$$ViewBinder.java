/*
 * Connects EmployeeListActivity's no-result label and employee list to their views by id. bind
 * looks up each required view in source and casts it to the field's type. unbind clears both
 * fields so the activity stops holding the views.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class EmployeeListActivity$$ViewBinder<T extends EmployeeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.no_search_result, "field 'noSearchResult'");
    target.noSearchResult = finder.castView(view, R.id.no_search_result, "field 'noSearchResult'");
    view = finder.findRequiredView(source, R.id.employee_list, "field 'employeeRecyclerView'");
    target.employeeRecyclerView = finder.castView(view, R.id.employee_list, "field 'employeeRecyclerView'");
  }

  /**
   * Nulls the same two fields that bind set. Any bound view added to the activity needs a matching
   * line here too.
   */
  @Override public void unbind(T target) {
    target.noSearchResult = null;
    target.employeeRecyclerView = null;
  }
}
