/*
 * Sends a click on a view of AboutActivity to its shareToFriend method. ButterKnife's
 * DebouncingOnClickListener passes a click on to doClick only when no other click was just
 * accepted.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutShareFriendClickListener extends DebouncingOnClickListener {
  final com.talletia.cloudservice.yige.view.activity.AboutActivity$$ViewBinder binder;
  final com.talletia.cloudservice.yige.view.activity.AboutActivity activity;

  AboutShareFriendClickListener(com.talletia.cloudservice.yige.view.activity.AboutActivity$$ViewBinder binder, com.talletia.cloudservice.yige.view.activity.AboutActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.shareToFriend();
  }
}
