/*
 * ButterKnife click handler that switches MainActivity to its conversation fragment;
 * DebouncingOnClickListener calls doClick from onClick and ignores clicks that arrive too quickly.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainActivityConversationClickListener extends DebouncingOnClickListener {
    final MainActivity$$ViewBinder viewBinder;
    final MainActivity activity;

    MainActivityConversationClickListener(MainActivity$$ViewBinder viewBinder, MainActivity target) {
        this.viewBinder = viewBinder;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.showConversationFragment();
    }
}
