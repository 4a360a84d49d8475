/*
 * Connects AddEmployeeActivity's four input views and its two click handlers to the layout when
 * ButterKnife.bind runs, and clears those fields again on unbind. Every lookup goes through
 * findRequiredView, so a missing id stops binding with an error that quotes the given field or
 * method description.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talletia.cloudservice.yige.R;

public class AddEmployeeActivity$$ViewBinder<T extends com.talletia.cloudservice.yige.view.activity.AddEmployeeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    // castView converts the found view to the field's declared type; a view of a different widget
    // type fails here with the same description.
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.user_phone, "field 'userPhone'");
    target.userPhone = finder.castView(view, R.id.user_phone, "field 'userPhone'");
    view = finder.findRequiredView(source, R.id.user_code, "field 'userCode'");
    target.userCode = finder.castView(view, R.id.user_code, "field 'userCode'");
    view = finder.findRequiredView(source, R.id.department, "field 'department'");
    target.department = finder.castView(view, R.id.department, "field 'department'");
    view = finder.findRequiredView(source, R.id.select_department_layout, "method 'selectDepartment'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on the
    // department row gives one selectDepartment call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.selectDepartment();
        }
      });
    view = finder.findRequiredView(source, R.id.right_text, "method 'submitAddEmployee'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.submitAddEmployee();
        }
      });
  }

  /**
   * Only the field references are nulled; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.userName = null;
    target.userPhone = null;
    target.userCode = null;
    target.department = null;
  }
}
