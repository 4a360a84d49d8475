/*
 * Forwards a debounced tap to AccountSettingsActivity.changePwdLayoutClicked. The ButterKnife
 * debouncing base class drops repeat taps that arrive before it re-enables clicks, and calls
 * doClick for the rest.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePwdClickListener extends DebouncingOnClickListener {
    final AccountSettingsActivity$$ViewBinder binder;
    final AccountSettingsActivity activity;

        ChangePwdClickListener(AccountSettingsActivity$$ViewBinder binder, AccountSettingsActivity activity) {
            this.binder = binder;
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            this.activity.changePwdLayoutClicked();
        }
    }
