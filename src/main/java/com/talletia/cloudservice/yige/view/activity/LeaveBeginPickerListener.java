package com.talletia.cloudservice.yige.view.activity;

import com.bigkoo.pickerview.c_2;

import java.util.Date;

class LeaveBeginPickerListener implements c_2.a_2 {
  final LeaveApplyActivity activity;
  LeaveBeginPickerListener(LeaveApplyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Date date) {
        // true selects the begin slot. setDate runs before clearDate with the same flag.
        activity.setDate(true, date);
        activity.clearDate(true);
      }
    }
