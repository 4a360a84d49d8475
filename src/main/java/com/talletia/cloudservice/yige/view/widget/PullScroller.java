/*
 * A repeating task on the given handler. Each tick steps ApplyRecordPullToRefreshLayout's
 * topOffset and bottomOffset toward their targets and requests a layout, then posts itself again
 * after period milliseconds until both offsets arrive. start cancels any pending tick first, so
 * only one chain of ticks runs at a time.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.os.Handler;

/**
 * Moves the offsets of ApplyRecordPullToRefreshLayout back after a release: to the threshold while
 * a refresh runs (unless it was pulled back during the refresh), otherwise to 0.
 */
class PullScroller implements Runnable {
  final ApplyRecordPullToRefreshLayout layout;
  private final Handler handler;
  private int period;

  PullScroller(ApplyRecordPullToRefreshLayout layout, Handler handler) {
    this.layout = layout;
    this.handler = handler;
  }

  void start(int period) {
    stop();
    this.period = period;
    handler.postDelayed(this, period);
  }

  void stop() {
    handler.removeCallbacks(this);
  }

  @Override
  public void run() {
    // The top offset rests at topThreshold only in state 2 with no refresh pending, and the bottom
    // rests at -bottomThreshold only in state 4. Every other case returns both to 0.
    float topTarget = layout.state == 2 && !layout.refreshPending ? layout.topThreshold : 0;
    float bottomTarget = layout.state == 4 && !layout.refreshPending ? -layout.bottomThreshold : 0;
    // 距离越大回弹越快
    float speed = (float) (8 + 5 * Math.tan(Math.PI / 2 / Math.max(1, layout.getMeasuredHeight())
        * (layout.topOffset + Math.abs(layout.bottomOffset))));
    // Step example: a measured height of 1000 and a combined offset of 500 give tan(π/4) = 1, so
    // the step is 13 px per tick; at offset 0 the step is 8.
    layout.topOffset = moveTowards(layout.topOffset, topTarget, speed);
    layout.bottomOffset = moveTowards(layout.bottomOffset, bottomTarget, speed);
    layout.requestLayout();
    if (layout.topOffset == topTarget && layout.bottomOffset == bottomTarget) {
      // refreshPending is cleared only when both offsets rest at 0. The state is reset to 0 only
      // if it is not 2 or 4. Resting at a threshold leaves both untouched.
      if (topTarget == 0 && bottomTarget == 0) {
        layout.refreshPending = false;
        if (layout.state != 2 && layout.state != 4) {
          layout.updateState(0);
        }
      }
    } else {
      handler.postDelayed(this, period);
    }
  }

  /**
   * The step is clamped so it never overshoots the target; a value already at the target comes
   * back unchanged through min.
   */
  private static float moveTowards(float value, float target, float speed) {
    if (value > target) {
      return Math.max(target, value - speed);
    }
    return Math.min(target, value + speed);
  }
}
