/*
 * Binds the old-password field and the toolbar's right text into the activity. The right text also
 * gets the listener that runs the password check. unbind clears both fields.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class CheckPasswordActivity$$ViewBinder<T extends CheckPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.oldPassword = finder.castView((View) finder.findRequiredView(source, R.id.old_password, "field 'oldPassword'"), R.id.old_password, "field 'oldPassword'");
    // right_text is both the nextStep field and the click target, so it is looked up once.
    View view = finder.findRequiredView(source, R.id.right_text, "field 'nextStep' and method 'checkPassword'");
    target.nextStep = finder.castView(view, R.id.right_text, "field 'nextStep'");
    view.setOnClickListener(new CheckPasswordClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.oldPassword = null;
    target.nextStep = null;
  }
}
