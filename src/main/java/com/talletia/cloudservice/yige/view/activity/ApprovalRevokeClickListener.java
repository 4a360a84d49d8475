/*
 * Sends a click on a view of ApprovalDetailsActivity to its revoke method. ButterKnife's
 * DebouncingOnClickListener passes a click on to doClick only when no other click was just
 * accepted.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApprovalRevokeClickListener extends DebouncingOnClickListener {
  final com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity$$ViewBinder binder;
  final com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity activity;

  ApprovalRevokeClickListener(com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity$$ViewBinder binder, com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.revoke();
  }
}
