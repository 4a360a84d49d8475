package com.talletia.cloudservice.yige.view.activity;

import com.bigkoo.pickerview.c_2;

import java.util.Date;

class LeaveEndPickerListener implements c_2.a_2 {
  final LeaveApplyActivity activity;
  LeaveEndPickerListener(LeaveApplyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Date date) {
                // false selects the end slot, matching the true used by LeaveBeginPickerListener.
                activity.setDate(false, date);
                activity.clearDate(false);
    }
}
