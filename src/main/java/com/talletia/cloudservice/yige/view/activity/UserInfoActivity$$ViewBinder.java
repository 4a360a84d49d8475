/*
 * Binds the user info screen's one required view, the list with id user_info, into the target's
 * userInfo field and clears that field on unbind; no click handlers are attached.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_info, "field 'userInfo'");
    target.userInfo = finder.castView(view, R.id.user_info, "field 'userInfo'");
  }

  @Override public void unbind(T target) {
    target.userInfo = null;
  }
}
