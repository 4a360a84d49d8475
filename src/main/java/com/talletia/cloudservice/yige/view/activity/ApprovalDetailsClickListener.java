/*
 * Calls openFileDownload on ApprovalDetailsActivity for every click, with no debouncing, so two
 * quick taps call it twice.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class ApprovalDetailsClickListener implements android.view.View.OnClickListener {
  final com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity activity;

  ApprovalDetailsClickListener(com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.openFileDownload();
  }
}
