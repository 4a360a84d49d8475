/*
 * Debounced click listener that calls shareMessage on the HR share activity; taps arriving right
 * after a handled one are dropped.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HrShareMessageListener extends DebouncingOnClickListener {
  final HrShareActivity$$ViewBinder viewBinder;  final HrShareActivity activity;
  HrShareMessageListener(HrShareActivity$$ViewBinder viewBinder, HrShareActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.shareMessage(); }
    }
