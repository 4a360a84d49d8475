package com.talletia.cloudservice.yige.view.widget;

/**
 * Opens the header of ApplyRecordPullToRefreshLayout step by step up to its threshold, then starts
 * the top refresh (startTopRefresh).
 */
class BottomRefreshTask implements Runnable {
  private static final float STEP = 20;
  final ApplyRecordPullToRefreshLayout layout;
  private int period;

  BottomRefreshTask(ApplyRecordPullToRefreshLayout layout) {
    this.layout = layout;
  }

  void execute(int period) {
    this.period = period;
    layout.handler.post(this);
  }

  @Override
  public void run() {
    if (layout.topOffset + STEP < layout.topThreshold) {
      layout.topOffset += STEP;
      layout.requestLayout();
      layout.handler.postDelayed(this, period);
      return;
    }
    layout.topOffset = layout.topThreshold;
    layout.requestLayout();
    layout.updateState(2);
    if (layout.refreshListener != null) {
      layout.refreshListener.onTopRefresh(layout);
    }
  }
}
