/*
 * Sends a click on a view of ApplyMenuActivity to its showTravelApply method. ButterKnife's
 * DebouncingOnClickListener passes a click on to doClick only when no other click was just
 * accepted.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TravelApplyClickListener extends DebouncingOnClickListener {
  final com.talletia.cloudservice.yige.view.activity.ApplyMenuActivity$$ViewBinder binder;
  final com.talletia.cloudservice.yige.view.activity.ApplyMenuActivity activity;

  TravelApplyClickListener(com.talletia.cloudservice.yige.view.activity.ApplyMenuActivity$$ViewBinder binder, com.talletia.cloudservice.yige.view.activity.ApplyMenuActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.showTravelApply();
  }
}
