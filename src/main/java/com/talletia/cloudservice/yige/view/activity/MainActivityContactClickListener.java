/*
 * ButterKnife click handler that switches MainActivity to its contact fragment; the debouncing
 * base calls doClick from onClick and drops repeat clicks arriving too quickly.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainActivityContactClickListener extends DebouncingOnClickListener {
    final MainActivity$$ViewBinder viewBinder;
    final MainActivity activity;

    MainActivityContactClickListener(MainActivity$$ViewBinder viewBinder, MainActivity target) {
        this.viewBinder = viewBinder;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.showContactFragment();
    }
}
