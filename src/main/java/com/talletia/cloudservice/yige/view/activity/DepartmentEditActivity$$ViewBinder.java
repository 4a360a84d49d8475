/*
 * Connects the department edit screen's views to DepartmentEditActivity's fields and clears them
 * again. bind looks up each id in the source, stores the RecyclerView and TextView casts and three
 * plain View references, and unbind nulls the same five fields.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class DepartmentEditActivity$$ViewBinder<T extends DepartmentEditActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required: the finder throws and names the quoted field when an id is
   * absent, and castView reports a type mismatch the same way.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.departments, "field 'departments'");
    target.departments = finder.castView(view, R.id.departments, "field 'departments'");
    view = finder.findRequiredView(source, R.id.edit_department_add, "field 'editAdd'");
    target.editAdd = view;
    view = finder.findRequiredView(source, R.id.ll_info_company, "field 'companyInfo'");
    target.companyInfo = view;
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.tv_company_name, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'confirm'");
    target.confirm = view;
  }

  @Override public void unbind(T target) {
    target.departments = null;
    target.editAdd = null;
    target.companyInfo = null;
    target.companyName = null;
    target.confirm = null;
  }
}
