/*
 * Connects SetLoginPasswordActivity to its layout through ButterKnife: it stores the password
 * field and the show-password checkbox, forwards checkbox changes to a visibility listener and
 * forwards taps on the complete view to a click listener. unbind clears the two stored fields.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class SetLoginPasswordActivity$$ViewBinder<T extends com.talletia.cloudservice.yige.view.activity.SetLoginPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.new_password, "field 'newPassword'");
    target.newPassword = finder.castView(view, R.id.new_password, "field 'newPassword'");
    // The checkbox is needed both as a stored field and as the source of checked-change events, so
    // one lookup serves both.
    view = finder.findRequiredView(source, R.id.show_password, "field 'showPassword' and method 'showPassword'");
    target.showPassword = finder.castView(view, R.id.show_password, "field 'showPassword'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new PasswordVisibilityListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.complete, "method 'complete'");
    view.setOnClickListener(
      new CompleteLoginPasswordClickListener(this, target)
    );
  }

  /**
   * The listeners remain attached; only the field references are cleared.
   */
  @Override
  public void unbind(T target) {
    target.newPassword = null;
    target.showPassword = null;
  }
}
