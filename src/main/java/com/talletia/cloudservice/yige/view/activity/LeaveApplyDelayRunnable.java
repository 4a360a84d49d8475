package com.talletia.cloudservice.yige.view.activity;

class LeaveApplyDelayRunnable implements Runnable {
  final LeaveApplyActivity activity;
  LeaveApplyDelayRunnable(LeaveApplyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
        // Reads preModel's type id when the runnable fires, not when it was created.
        activity.presenter.loadApplyTimeUnits(activity.preModel.getTypeId());
        }
    }
