/*
 * Animates an int from one value to another on a handler, about every 16 ms. It reports each value
 * to its listener and calls onScrollEnd after the last one. A new startScroll cancels the running
 * one; stop cancels without calling onScrollEnd.
 */
package com.zw.yzk.refresh.library;

import android.os.Handler;
import android.os.SystemClock;

/**
 * Moves the header offset of PullToRefreshLayout from one value to another over a duration,
 * one frame at a time on the given handler.
 */
public class ScrollHelper implements Runnable {

    private static final int FRAME_DELAY = 16;

    public interface OnScrollListener {
        void onScroll(int offset);

        void onScrollEnd();
    }

    private final Handler handler;
    private OnScrollListener listener;
    private int from;
    private int to;
    private int duration;
    private long startTime;

    public ScrollHelper(Handler handler) {
        this.handler = handler;
    }

    /**
     * The first frame runs on a later turn of the handler, not inside this call.
     */
    public void startScroll(int from, int to, int duration, OnScrollListener listener) {
        stop();
        this.from = from;
        this.to = to;
        this.duration = duration;
        this.listener = listener;
        startTime = SystemClock.uptimeMillis();
        handler.post(this);
    }

    public void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        long elapsed = SystemClock.uptimeMillis() - startTime;
        // A duration of zero or less jumps straight to the end. The last frame always reports
        // exactly to, even if rounding fell short before.
        if (duration <= 0 || elapsed >= duration) {
            listener.onScroll(to);
            listener.onScrollEnd();
            return;
        }
        // 减速插值
        float t = 1 - (float) elapsed / duration;
        // Ease-out curve: fraction = 1 - (1 - p)². Example: from 0 to 120 over 300 ms, at 150 ms p
        // = 0.5 gives a fraction of 0.75 and an offset of 90.
        float fraction = 1 - t * t;
        listener.onScroll(from + Math.round((to - from) * fraction));
        handler.postDelayed(this, FRAME_DELAY);
    }
}
