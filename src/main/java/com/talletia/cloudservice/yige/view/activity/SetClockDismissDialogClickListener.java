/*
 * Closes the add-place dialog without saving anything and clears the field that holds it.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class SetClockDismissDialogClickListener implements View.OnClickListener {
  final SetClockPlaceActivity activity;

  SetClockDismissDialogClickListener(SetClockPlaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Once the field is null, further taps do nothing; dismissAllowingStateLoss also works after
    // state is saved.
    if (activity.addClockPlaceDialog != null) {
      activity.addClockPlaceDialog.dismissAllowingStateLoss();
      activity.addClockPlaceDialog = null;
    }
  }
}
