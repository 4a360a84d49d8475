/*
 * Closes rejectDialog of ApprovalDetailsActivity without submitting anything. If the dialog exists
 * and is visible, it is dismissed even after a state save and the field is nulled; otherwise the
 * click does nothing.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class ApprovalDismissClickListener implements android.view.View.OnClickListener {
  final com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity activity;

  ApprovalDismissClickListener(com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (activity.rejectDialog != null && activity.rejectDialog.isVisible()){
                activity.rejectDialog.dismissAllowingStateLoss();
                activity.rejectDialog = null;
            }
  }
}
