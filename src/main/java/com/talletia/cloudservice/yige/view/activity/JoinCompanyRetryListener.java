/*
 * Debounced click listener that calls retry on the join-company failure activity; taps arriving
 * right after a handled one are dropped.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JoinCompanyRetryListener extends DebouncingOnClickListener {
  final JoinCompanyFailActivity$$ViewBinder viewBinder;  final JoinCompanyFailActivity activity;
  JoinCompanyRetryListener(JoinCompanyFailActivity$$ViewBinder viewBinder, JoinCompanyFailActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.retry(); }
    }
