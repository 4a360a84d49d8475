/*
 * Connects a LoginActivity to its layout: bind looks up each view by id, casts it into the
 * matching field of the target and attaches click listeners for login, the two clear buttons and
 * the forgotten-password view, while unbind nulls the fields again.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from the bound
    // layout, so every one of these ids must exist there.
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.pwd, "field 'password'");
    target.password = finder.castView(view, R.id.pwd, "field 'password'");
    view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'login'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    view.setOnClickListener( new LoginActivityLoginClickListener(this,target));

    view = finder.findRequiredView(source, R.id.clear_phone, "field 'clearPhone' and method 'clearPhone'");
    target.clearPhone = finder.castView(view, R.id.clear_phone, "field 'clearPhone'");
    view.setOnClickListener( new LoginActivityClearPhoneClickListener(this,target));

    view = finder.findRequiredView(source, R.id.clear_pwd, "field 'clearPwd' and method 'clearPwd'");
    target.clearPwd = finder.castView(view, R.id.clear_pwd, "field 'clearPwd'");
    view.setOnClickListener( new LoginActivityClearPwdClickListener(this,target));

    view = finder.findRequiredView(source, R.id.login_layout, "field 'loginLayout'");
    target.loginLayout = finder.castView(view, R.id.login_layout, "field 'loginLayout'");
    // The forgotten-password view gets only a click listener and no field, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.forget_password, "method 'startForgetLoginPasswordActivity'");
    view.setOnClickListener( new LoginActivityForgetPwdClickListener(this,target));

  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.phone = null;
    target.password = null;
    target.login = null;
    target.clearPhone = null;
    target.clearPwd = null;
    target.loginLayout = null;
  }
}
