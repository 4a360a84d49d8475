/*
 * Calls ApprovalDetailsActivity.submitApproval with the first argument "2", the reason read from
 * rejectDialog, and the apply id and type fixed when the listener was built. It then closes that
 * dialog if it is still shown.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class ApprovalConfirmClickListener implements android.view.View.OnClickListener {
  final com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity activity;
  final String applyId;
  final String applyType;

  ApprovalConfirmClickListener(com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity activity, String applyId, String applyType) {
    this.activity = activity;
    this.applyId = applyId;
    this.applyType = applyType;
  }

  @Override
  public void onClick(View view) {
    activity.submitApproval("2", activity.rejectDialog.getReason(), applyId, applyType);
    // dismissAllowingStateLoss does not throw even after the activity has saved its state.
    if (activity.rejectDialog != null && activity.rejectDialog.isVisible()){
                activity.rejectDialog.dismissAllowingStateLoss();
                activity.rejectDialog = null;
            }
  }
}
