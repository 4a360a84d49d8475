/*
 * Debounced click listener that calls shareMessage on the friends share activity; repeat taps
 * right after a handled one are dropped, so a burst starts one share.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FriendsShareMessageListener extends DebouncingOnClickListener {
  final FriendsShareActivity$$ViewBinder viewBinder;  final FriendsShareActivity activity;
  FriendsShareMessageListener(FriendsShareActivity$$ViewBinder viewBinder, FriendsShareActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.shareMessage(); }
    }
