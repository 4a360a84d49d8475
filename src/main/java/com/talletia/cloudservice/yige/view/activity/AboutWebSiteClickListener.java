/*
 * Binds a click on the about screen to yigeWebSite. ButterKnife's DebouncingOnClickListener drops
 * rapid repeat clicks before doClick runs, so a quick double tap triggers the action once.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class AboutWebSiteClickListener extends DebouncingOnClickListener {
      final AboutActivity$$ViewBinder binder;

      final AboutActivity activity;

      AboutWebSiteClickListener(AboutActivity$$ViewBinder binder, AboutActivity activity) {
        this.binder = binder;
        this.activity = activity;
      }

      @Override
      public void doClick(View view) {
        activity.yigeWebSite();
      }
    }
