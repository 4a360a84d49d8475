/*
 * Handles the confirm button of the add-place dialog: it shows a loading dialog and uploads the
 * typed place name. It then dismisses the dialog and clears the field, so a later dismiss finds
 * nothing to close.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import com.talletia.cloudservice.yige.view.widget.DialogManager;

class SetClockConfirmDialogClickListener implements View.OnClickListener {
  final SetClockPlaceActivity activity;

  SetClockConfirmDialogClickListener(SetClockPlaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    DialogManager.getInstance().showLoading(activity, null);
    activity.uploadPlace(activity.addClockPlaceDialog.getPlaceName());
    if (activity.addClockPlaceDialog != null) {
      // dismissAllowingStateLoss closes the dialog even after the activity state has been saved.
      activity.addClockPlaceDialog.dismissAllowingStateLoss();
      activity.addClockPlaceDialog = null;
    }
  }
}
