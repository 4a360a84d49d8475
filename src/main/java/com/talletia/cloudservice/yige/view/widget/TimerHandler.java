/*
 * Redraws the timer view on message code 100; since each draw reposts that code, this keeps the
 * clock updating.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.os.Handler;
import android.os.Message;

class TimerHandler extends Handler {
  final TimerView timerView;

  TimerHandler(TimerView timerView) {
    this.timerView = timerView;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 100:
        timerView.invalidate();
        return;
      default:
    }
  }
}
