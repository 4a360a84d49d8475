/*
 * Handles a debounced tap on the change password submit control. ButterKnife's base class drops
 * rapid repeat taps before doClick calls submitPassword, so a double tap submits once.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class ChangePasswordSubmitClickListener extends DebouncingOnClickListener {
      final ChangePasswordActivity$$ViewBinder binder;

      final ChangePasswordActivity activity;

      ChangePasswordSubmitClickListener(ChangePasswordActivity$$ViewBinder binder, ChangePasswordActivity activity) {
        this.binder = binder;
        this.activity = activity;
      }

      @Override
      public void doClick(View view) {
        activity.submitPassword();
      }
    }
