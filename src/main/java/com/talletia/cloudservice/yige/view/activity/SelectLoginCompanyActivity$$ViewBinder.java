/*
 * Finds the company-selection screen's views by id, stores them in the activity's package-visible
 * fields and sends taps on the previous, next and login views to the activity's handler methods.
 * unbind clears the same five fields again.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

// Generated code from Butter Knife. Do not modify!
public class SelectLoginCompanyActivity$$ViewBinder<T extends com.talletia.cloudservice.yige.view.activity.SelectLoginCompanyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the inflated layout. The quoted text
    // only feeds that error message, and castView checks that the view fits the field's type.
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.previous, "field 'previous' and method 'showPreviousCompany'");
    target.previous = finder.castView(view, R.id.previous, "field 'previous'");
    // The debouncing listener ignores taps that arrive while an earlier tap is still being
    // dispatched, so a fast double tap runs showPreviousCompany once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view) {
          target.showPreviousCompany();
        }
      });
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'showNextCompany'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view) {
          target.showNextCompany();
        }
      });
    view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'loginCompany'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view) {
          target.loginCompany();
        }
      });
    view = finder.findRequiredView(source, R.id.company_name, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.company_name, "field 'companyName'");
  }

  /**
   * Only the fields are cleared. The click listeners stay on the views and still reference the
   * target.
   */
  @Override public void unbind(T target) {
    target.pager = null;
    target.previous = null;
    target.next = null;
    target.login = null;
    target.companyName = null;
  }
}
