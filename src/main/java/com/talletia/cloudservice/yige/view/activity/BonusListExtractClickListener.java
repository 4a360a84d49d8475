/*
 * Handles a debounced tap on the bonus list's extract control. ButterKnife's base class drops
 * rapid repeat taps, then doClick calls startExtractPage to open the extract page.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class BonusListExtractClickListener extends DebouncingOnClickListener {
      final BonusListActivity$$ViewBinder binder;

      final BonusListActivity activity;

      BonusListExtractClickListener(BonusListActivity$$ViewBinder binder, BonusListActivity activity) {
        this.binder = binder;
        this.activity = activity;
      }

      @Override
      public void doClick(View view) {
        activity.startExtractPage();
      }
    }
