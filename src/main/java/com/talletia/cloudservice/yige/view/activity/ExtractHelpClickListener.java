/*
 * Sends a debounced tap to ExtractBonusActivity.openExtractHelpPage. The ButterKnife base class
 * drops repeat taps that arrive before it re-enables clicks, then calls doClick.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExtractHelpClickListener extends DebouncingOnClickListener {
    final ExtractBonusActivity$$ViewBinder binder;
    final ExtractBonusActivity activity;

        ExtractHelpClickListener(ExtractBonusActivity$$ViewBinder binder, ExtractBonusActivity activity) {
            this.binder = binder;
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            this.activity.openExtractHelpPage();
        }
    }
