/*
 * Wires CreateCompanyActivity's views. bind stores the company_name and create_name EditTexts in
 * the activity's fields and attaches a click listener to the complete view, whose description
 * names submitCreateCompany. unbind nulls both stored fields.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

/**
 * target: com.talletia.cloudservice.yige.view.activity.CreateCompanyActivity
 */
public class CreateCompanyActivity$$ViewBinder<T extends CreateCompanyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.company_name, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.company_name, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.create_name, "field 'createName'");
    target.createName = finder.castView(view, R.id.create_name, "field 'createName'");
    // The complete view is looked up only to receive the listener, so unbind has no field to clear
    // for it. A missing view makes findRequiredView fail with this description.
    view = finder.findRequiredView(source, R.id.complete, "method 'submitCreateCompany'");
    ((View) view).setOnClickListener(
      new CreateCompanySubmitListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.companyName = null;
    target.createName = null;
  }
}
