package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class LeaveApplyClickListener2 implements View.OnClickListener {
  final LeaveApplyActivity activity;
  LeaveApplyClickListener2(LeaveApplyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
                // showLoadingData must run before postInit, keeping that order on every retry tap.
                activity.showLoadingData();
                activity.postInit();
            }
        }
