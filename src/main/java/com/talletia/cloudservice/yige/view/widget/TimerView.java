/*
 * Draws a running HH:MM:SS clock centred in the view. setCurrentTime pins a wall-clock instant to
 * the current elapsed-realtime reading; each draw adds the time elapsed since then, shifts it by
 * the local zone's raw offset and prints the time of day. Each onDraw posts code 100 to
 * TimerHandler 30 ms later, which invalidates the view, so redraws keep chaining once the first
 * one happens.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;
import java.util.TimeZone;

/**
 * 计时器
 *
 */
public class TimerView extends View {

  private int width;
  private int height;
  private Paint paint;
  private int color;
  private float textSize;
  private String title;

  private Handler handler = new TimerHandler(this);

  /**
   * baseTime is the elapsed-realtime reading taken when startTime, in epoch milliseconds, was set;
   * timeZoneOffset is the local raw offset in milliseconds.
   */
  private long baseTime;
  private long startTime;
  private long timeZoneOffset;

  public TimerView(Context context) {
    this(context, null);
  }

  public TimerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TimerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initPaint();
  }

  private void initPaint() {
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(Color.BLACK);
    paint.setTextSize(24);
    // -1 and 0 mean unset: onDraw then keeps the paint's default size 24 and black colour.
    textSize = -1;
    color = 0;
    if (isInEditMode()) {
      setCurrentTime(System.currentTimeMillis());
    }
  }

  private String formatTime() {
    // Example: a start at 08:00:00 UTC, 5 s elapsed and a +8 h zone give 16:00:05.
    long time = (startTime + getTime() - baseTime + timeZoneOffset) / 1000;
    // The modulo drops whole days, so the hours wrap back to 00 after 23.
    long h = time % (24 * 60 * 60) / (60 * 60);
    long min = time % (60 * 60) / 60;
    long sec = time % 60;
    return String.format(Locale.CHINA, "%02d:%02d:%02d", h, min, sec);
  }

  private long getTime() {
    return SystemClock.elapsedRealtime();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (textSize != -1) {
      paint.setTextSize(textSize);
    }

    if (color != 0) {
      paint.setColor(color);
    }

    String time = formatTime();
    // y is the text baseline at half the height, so the digits sit just above the vertical centre.
    canvas.drawText(time, (width - paint.measureText(time)) / 2, height / 2, paint);

    // Posting from each draw yields a tick about every 30 ms for as long as the view keeps
    // drawing.
    handler.sendEmptyMessageDelayed(100, 30);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    width = getWidth();
    height = getHeight();
  }

  public void setColor(int color) {
    this.color = color;
  }

  public void setCurrentTime(long time) {
    startTime = time;
    baseTime = getTime();
    TimeZone zone = TimeZone.getDefault();
    TimeZone timeZone = TimeZone.getTimeZone("GMT+0");

    // Only raw offsets are used, so any daylight-saving shift is left out; the GMT+0 zone's raw
    // offset is zero.
    timeZoneOffset = zone.getRawOffset() - timeZone.getRawOffset();

    // Triggers the first redraw through the handler; later ticks come from onDraw.
    handler.sendEmptyMessage(100);
  }

  public void setTextSize(float v) {
    this.textSize = v;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
