/*
 * Connects SplashActivity's view fields to the views in its layout, puts click listeners on the
 * login and register views, and clears the fields again on unbind. Each lookup goes through
 * findRequiredView, so an id absent from the layout stops binding with an error that quotes the
 * description string.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.splash_layout, "field 'splashLayout'");
    target.splashLayout = view;
    view = finder.findRequiredView(source, R.id.register_layout, "field 'registerLayout'");
    target.registerLayout = view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    // castView converts the found View to the field's ViewPager type; splashLayout and
    // registerLayout are plain View fields and need no cast.
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.splash, "field 'splash'");
    target.splash = finder.castView(view, R.id.splash, "field 'splash'");
    view = finder.findRequiredView(source, R.id.login, "method 'showLoginPage'");
    view.setOnClickListener(
      new SplashLoginClickListener(this,
        target)
    );
    view = finder.findRequiredView(source, R.id.register, "method 'showRegisterPage'");
    view.setOnClickListener(
      new SplashRegisterClickListener(this,
        target)
    );
  }

  /**
   * Only the four view fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.splashLayout = null;
    target.registerLayout = null;
    target.viewPager = null;
    target.splash = null;
  }
}
