/*
 * Binds DepartmentChildActivity's views. bind looks up the department RecyclerView, the empty
 * TextView and the slide_bar SlideBar in source and stores each in its matching activity field.
 * unbind sets all three fields back to null.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.widget.SlideBar;

/**
 * target: com.talletia.cloudservice.yige.view.activity.DepartmentChildActivity
 */
public class DepartmentChildActivity$$ViewBinder<T extends DepartmentChildActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.department, "field 'department'");
    target.department = finder.castView(view, R.id.department, "field 'department'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.slide_bar, "field 'slideBar'");
    target.slideBar = finder.castView(view, R.id.slide_bar, "field 'slideBar'");
  }

  @Override public void unbind(T target) {
    target.department = null;
    target.empty = null;
    target.slideBar = null;
  }
}
