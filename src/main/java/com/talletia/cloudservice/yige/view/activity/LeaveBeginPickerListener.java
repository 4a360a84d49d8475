package com.talletia.cloudservice.yige.view.activity;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Date;

class LeaveBeginPickerListener implements TimePickerView.OnTimeSelectListener {
  final LeaveApplyActivity activity;
  LeaveBeginPickerListener(LeaveApplyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelect(Date date) {
        // true selects the begin slot. setDate runs before checkAndSubmit with the same flag.
        activity.setDate(true, date);
        activity.checkAndSubmit(true);
      }
    }
