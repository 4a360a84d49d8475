package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    /**
     * Handles a debounced tap on the cancel trip submit control. ButterKnife's base class filters
     * rapid repeat taps, so one burst of taps leads to one submitApply call on the activity.
     */
    class CancelTripSubmitClickListener extends DebouncingOnClickListener {
      final CancelTripActivity$$ViewBinder binder;

      final CancelTripActivity activity;

      CancelTripSubmitClickListener(CancelTripActivity$$ViewBinder binder, CancelTripActivity activity) {
        this.binder = binder;
        this.activity = activity;
      }

      @Override
      public void doClick(View view) {
        activity.submitApply();
      }
    }
