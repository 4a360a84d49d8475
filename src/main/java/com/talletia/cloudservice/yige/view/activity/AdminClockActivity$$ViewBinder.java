/*
 * Wires AdminClockActivity's two settings rows to its handlers: wifi_clock_settings calls
 * startAddWifiClockActivity and place_clock_settings calls startAddPlaceClockActivity. No fields
 * are bound, so unbind has nothing to clear. A missing id stops binding with an error naming the
 * method.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talletia.cloudservice.yige.R;

public class AdminClockActivity$$ViewBinder<T extends com.talletia.cloudservice.yige.view.activity.AdminClockActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wifi_clock_settings, "method 'startAddWifiClockActivity'");
    // Debouncing drops quick repeat taps, so a double tap opens one screen.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.startAddWifiClockActivity();
        }
      });
    view = finder.findRequiredView(source, R.id.place_clock_settings, "method 'startAddPlaceClockActivity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.startAddPlaceClockActivity();
        }
      });
  }

  @Override public void unbind(T target) {
  }
}
