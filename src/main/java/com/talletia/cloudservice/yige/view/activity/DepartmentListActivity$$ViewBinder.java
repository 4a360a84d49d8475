/*
 * Binds the one department RecyclerView into DepartmentListActivity and nulls it on unbind. The
 * lookup is required, so a layout without the departments id fails at bind time with the quoted
 * field name.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class DepartmentListActivity$$ViewBinder<T extends DepartmentListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.departments, "field 'departments'");
    target.departments = finder.castView(view, R.id.departments, "field 'departments'");
  }

  @Override public void unbind(T target) {
    target.departments = null;
  }
}
