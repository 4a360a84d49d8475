/*
 * Binds the two password fields and the toolbar's right text into the activity's fields. The same
 * right-text view also gets the listener that triggers the activity's submit method. unbind clears
 * the three fields.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.password1 = finder.castView((View) finder.findRequiredView(source, R.id.password1, "field 'password1'"), R.id.password1, "field 'password1'");
    target.getPassword2 = finder.castView((View) finder.findRequiredView(source, R.id.password2, "field 'getPassword2'"), R.id.password2, "field 'getPassword2'");
    // right_text serves as both the complete field and the click target, so it is looked up once
    // and reused.
    View view = finder.findRequiredView(source, R.id.right_text, "field 'complete' and method 'submitPassword'");
    target.complete = finder.castView(view, R.id.right_text, "field 'complete'");
    view.setOnClickListener(new ChangePasswordSubmitClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.password1 = null;
    target.getPassword2 = null;
    target.complete = null;
  }
}
