/*
 * Handles the slide bar's message codes on the handler's thread: what 1 closes the popup if it is
 * open, what 2 requests a redraw of the strip, and any other code is ignored.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.os.Handler;
import android.os.Message;

class SlideBarHandler extends Handler {
  final SlideBar slideBar;

  SlideBarHandler(SlideBar slideBar) {
    this.slideBar = slideBar;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
        if (slideBar.popupWindow.isShowing()) {
          slideBar.popupWindow.dismiss();
        }
        return;
      case 2:
        if (msg.obj != null) {
          String text = (String) msg.obj;
        }
        slideBar.invalidate();
        return;
      default:
    }
  }
}
