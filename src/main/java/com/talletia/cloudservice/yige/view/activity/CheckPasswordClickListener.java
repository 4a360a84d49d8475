/*
 * Handles a debounced tap on the check password control. ButterKnife's base class swallows rapid
 * repeat taps, then doClick calls checkPassword on the activity once per burst.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class CheckPasswordClickListener extends DebouncingOnClickListener {
      final CheckPasswordActivity$$ViewBinder binder;

      final CheckPasswordActivity activity;

      CheckPasswordClickListener(CheckPasswordActivity$$ViewBinder binder, CheckPasswordActivity activity) {
        this.binder = binder;
        this.activity = activity;
      }

      @Override
      public void doClick(View view) {
        activity.checkPassword();
      }
    }
