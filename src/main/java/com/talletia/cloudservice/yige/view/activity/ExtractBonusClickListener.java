/*
 * Triggers extractBonus on ExtractBonusActivity when clicked. ButterKnife's debouncing base class
 * drops a quick second tap rather than calling extractBonus again.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExtractBonusClickListener extends DebouncingOnClickListener {
  final ExtractBonusActivity$$ViewBinder binder;
  final ExtractBonusActivity activity;

  ExtractBonusClickListener(ExtractBonusActivity$$ViewBinder binder, ExtractBonusActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.extractBonus();
  }
}
