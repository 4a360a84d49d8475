/*
 * Handles a debounced tap on the ranking screen's back control. ButterKnife's base class drops
 * rapid repeat taps, then doClick calls back on the ranking activity.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class AttendanceRankBackClickListener extends DebouncingOnClickListener {
      final AttendanceRankActivity$$ViewBinder binder;

      final AttendanceRankActivity activity;

      AttendanceRankBackClickListener(AttendanceRankActivity$$ViewBinder binder, AttendanceRankActivity activity) {
        this.binder = binder;
        this.activity = activity;
      }

      @Override
      public void doClick(View view) {
        activity.back();
      }
    }
