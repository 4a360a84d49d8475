/*
 * Time picker listener for the end slot: false selects that slot in both setDate and
 * checkAndSubmit, and the date is stored before the check runs.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Date;

class LeaveEndPickerListener implements TimePickerView.OnTimeSelectListener {
  final LeaveApplyActivity activity;
  LeaveEndPickerListener(LeaveApplyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelect(Date date) {
                activity.setDate(false, date);
                activity.checkAndSubmit(false);
    }
}
