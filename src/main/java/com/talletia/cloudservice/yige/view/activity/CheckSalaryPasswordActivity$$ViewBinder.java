/*
 * Connects CheckSalaryPasswordActivity to its layout. bind finds the required set_pwd_layout view,
 * casts it and stores it in salaryPasswordView, and unbind clears that field again.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class CheckSalaryPasswordActivity$$ViewBinder<T extends CheckSalaryPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is missing from the layout, the lookup fails with an error that quotes this
    // description string.
    view = finder.findRequiredView(source, R.id.set_pwd_layout, "field 'salaryPasswordView'");
    target.salaryPasswordView = finder.castView(view, R.id.set_pwd_layout, "field 'salaryPasswordView'");
  }

  @Override public void unbind(T target) {
    target.salaryPasswordView = null;
  }
}
