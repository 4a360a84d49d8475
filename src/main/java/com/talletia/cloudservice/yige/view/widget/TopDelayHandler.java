/*
 * Any message, whatever its what, sets the layout to state 5 and schedules its scroll back. The
 * delay of the post alone decides how long the result stays.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.os.Handler;
import android.os.Message;

/**
 * Ends a finished top refresh once its result text has been shown.
 */
class TopDelayHandler extends Handler {
  final ApplyRecordPullToRefreshLayout layout;

  TopDelayHandler(ApplyRecordPullToRefreshLayout layout) {
    this.layout = layout;
  }

  @Override
  public void handleMessage(Message msg) {
    layout.updateState(5);
    layout.scheduleScrollBack();
  }
}
