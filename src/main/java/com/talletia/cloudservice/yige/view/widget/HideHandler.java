package com.talletia.cloudservice.yige.view.widget;

import android.os.Handler;
import android.os.Message;

class HideHandler extends Handler {
  final ContactSlideBar slideBar;

  HideHandler(ContactSlideBar slideBar) {
    this.slideBar = slideBar;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      // 1 is ContactSlideBar.minLevel, posted 500 ms after the finger lifts.
      case 1:
        if (slideBar.popup.isShowing()) {
          slideBar.popup.dismiss();
        }
        return;
      default:
    }
  }
}
