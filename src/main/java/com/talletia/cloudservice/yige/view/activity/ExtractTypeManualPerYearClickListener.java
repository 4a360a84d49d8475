/*
 * Calls ExtractBonusActivity.setExtractTypeManualPerYear on a debounced tap. The ButterKnife base
 * class ignores taps that arrive before it re-enables clicks, and passes the others to doClick.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExtractTypeManualPerYearClickListener extends DebouncingOnClickListener {
    final ExtractBonusActivity$$ViewBinder binder;
    final ExtractBonusActivity activity;

        ExtractTypeManualPerYearClickListener(ExtractBonusActivity$$ViewBinder binder, ExtractBonusActivity activity) {
            this.binder = binder;
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            this.activity.setExtractTypeManualPerYear();
        }
    }
