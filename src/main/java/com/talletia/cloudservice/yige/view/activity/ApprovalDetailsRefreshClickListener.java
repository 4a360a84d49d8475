/*
 * Calls openEmployeeInfo on ApprovalDetailsActivity for every click, with no debouncing; the click
 * performs no refresh of its own.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class ApprovalDetailsRefreshClickListener implements android.view.View.OnClickListener {
  final com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity activity;

  ApprovalDetailsRefreshClickListener(com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.openEmployeeInfo();
  }
}
