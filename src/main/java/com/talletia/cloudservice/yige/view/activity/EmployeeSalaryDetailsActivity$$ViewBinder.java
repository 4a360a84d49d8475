/*
 * Connects EmployeeSalaryDetailsActivity's salary list and no-salary hint to their views by id.
 * bind finds each required view in source and casts it to the field type. unbind clears both
 * fields again.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class EmployeeSalaryDetailsActivity$$ViewBinder<T extends EmployeeSalaryDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.salary_details, "field 'salaryRecyclerView'");
    target.salaryRecyclerView = finder.castView(view, R.id.salary_details, "field 'salaryRecyclerView'");
    view = finder.findRequiredView(source, R.id.no_salary, "field 'noSalaryHint'");
    target.noSalaryHint = finder.castView(view, R.id.no_salary, "field 'noSalaryHint'");
  }

  /**
   * Releases the same two views that bind assigned. It must be kept in step with bind when fields
   * change.
   */
  @Override public void unbind(T target) {
    target.salaryRecyclerView = null;
    target.noSalaryHint = null;
  }
}
