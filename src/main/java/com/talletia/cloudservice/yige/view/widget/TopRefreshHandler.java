/*
 * Handler through which the layout retries a top start on message 100 and a bottom start on
 * message 101. Other codes fall through and are ignored.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.os.Handler;
import android.os.Message;

class TopRefreshHandler extends Handler {
  final ApplyRecordPullToRefreshLayout layout;

  TopRefreshHandler(ApplyRecordPullToRefreshLayout layout) {
    this.layout = layout;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      // 100 and 101 retry a start requested before the first layout.
      case 100:
        layout.startTopRefresh();
        return;
      case 101:
        layout.startBottomRefresh();
        return;
      default:
    }
  }
}
