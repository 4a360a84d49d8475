/*
 * Draws a rounded toggle whose thumb position and green fill both follow progress, which runs from
 * 0 (off) to 1 (on). Dragging the thumb moves progress with the finger and sets checked once
 * progress passes the halfway point. On release the thumb snaps to the matching end, and a touch
 * shorter than 300 ms that didn't change the state flips it. lastChecked holds the state last
 * reported, so the listener fires only when a gesture ends in a new state; setSwitchStatus changes
 * the state without calling it.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 *
 * description: 自定义开关
 */

@SuppressLint("ClickableViewAccessibility")
public class CustomSwitch extends View {
    /**
     * Ranges from 0 to 1; it sets both the thumb's x position and the green fill's alpha.
     */
    private float progress = 0;
    private boolean checked = false;
    private float viewWidth;
    private float viewHeight;
    private float strokeWidth = 4;
    // 画笔
    private Paint greenPaint;
    private Paint whitePaint;
    private Paint bgPaint = new Paint();
    private Paint outerPaint;
    private Paint innerPaint;
    // 是否按下
    private boolean pressed;
    private long downTime;
    /**
     * The state last reported to the listener, or last set through setSwitchStatus.
     */
    private boolean lastChecked = false;

    private OnStateChangeListener stateListener;

    public interface OnStateChangeListener {
        /**
         * 状态改变监听
         *
         * @param checked 改变的状态
         */
        void onStateChanged(boolean checked);
    }

    public CustomSwitch(Context context) {
        this(context, null);
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSwitch(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        bgPaint.setColor(Color.parseColor("#F2F2F2"));
        bgPaint.setAntiAlias(true);
        whitePaint = new Paint();
        whitePaint.setColor(Color.WHITE);
        whitePaint.setAntiAlias(true);
        greenPaint = new Paint();
        greenPaint.setColor(Color.parseColor("#4BD963"));
        // progress times 0 is always 0, so green starts fully transparent; drawBackground sets the
        // real alpha on every draw.
        greenPaint.setAlpha((int) (progress * 0));
        greenPaint.setAntiAlias(true);
        outerPaint = new Paint();
        outerPaint.setColor(Color.parseColor("#F2F2F2"));
        outerPaint.setAntiAlias(true);
        innerPaint = new Paint();
        innerPaint.setColor(Color.WHITE);
        innerPaint.setAntiAlias(true);
    }

    /**
     * Alpha is progress times 255, truncated, so 0.5 gives 127. At alpha 0 it draws a grey pill
     * with a white one inset by strokeWidth, which looks like a grey ring. At any other alpha it
     * paints the full pill white and then translucent green over it, so no ring shows.
     */
    private void drawBackground(Canvas canvas) {
        greenPaint.setAlpha((int) (progress * 255));
        RectF outerRectF = new RectF(0, 0, viewWidth, viewHeight);
        if (greenPaint.getAlpha() == 0) {
            RectF innerRectF = new RectF(strokeWidth, strokeWidth, viewWidth - strokeWidth, viewHeight - strokeWidth);
            // A corner radius of half the height turns both ends into semicircles.
            canvas.drawRoundRect(outerRectF, viewHeight / 2, viewHeight / 2, bgPaint);
            canvas.drawRoundRect(innerRectF, viewHeight / 2, viewHeight / 2, whitePaint);
            canvas.drawRoundRect(innerRectF, viewHeight / 2, viewHeight / 2, greenPaint);
        } else {
            canvas.drawRoundRect(outerRectF, viewHeight / 2, viewHeight / 2, whitePaint);
            canvas.drawRoundRect(outerRectF, viewHeight / 2, viewHeight / 2, greenPaint);
        }
    }

    /**
     * The thumb's centre x runs from radius to viewWidth minus radius. Example: width 100 and
     * height 40 give radius 20, so the centre is at 20 for progress 0, 50 for 0.5 and 80 for 1.
     * The inner circle is strokeWidth smaller, which leaves a grey rim.
     */
    private void drawThumb(Canvas canvas) {
        float radius = viewHeight / 2;

        canvas.drawCircle(radius + progress * (viewWidth - radius * 2), viewHeight / 2, radius, outerPaint);
        canvas.drawCircle(radius + progress * (viewWidth - radius * 2), viewHeight / 2, radius - strokeWidth, innerPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawThumb(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Asks the parent not to intercept, so a drag stays with the switch even inside a
        // scrolling container; this needs the view to be attached to a parent.
        this.getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    /**
     * radius plus progress times (viewWidth minus viewHeight) is the thumb centre drawn by
     * drawThumb. A press counts as a hit only from the centre to one radius to its right. Example:
     * width 100, height 40 and progress 0 accept x from 20 to 40.
     */
    private boolean isThumbHit(float x) {
        float radius = viewHeight / 2;
        float currentPos = radius + progress * (viewWidth - viewHeight);

        return x >= currentPos && x <= currentPos + viewHeight / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                // 获取系统开机到现在的时间
                downTime = SystemClock.elapsedRealtime();
                // 如果手指在"圆圈"上按下，则标记滑动为true，即可以滑动
                pressed = isThumbHit(event.getX());
                break;

            case MotionEvent.ACTION_MOVE:
                if (pressed) {
                    // Clamps x to the range 0 to viewWidth and divides by the width. x = 70 on a
                    // width of 100 gives 0.7 and checked; x = -5 gives 0.
                    progress = (event.getX() < 0) ? 0 : (event.getX() > viewWidth) ?
                            viewWidth : event.getX();
                    progress /= viewWidth;
                    checked = progress > 0.5f;

                    invalidate();
                }
                break;

            case MotionEvent.ACTION_UP:
                if (pressed) {
                    // 滑动结束时复位
                    progress = checked ? 1 : 0;
                    invalidate();
                }
                // True only when a press on the thumb changed the state during this gesture.
                boolean dragged = pressed && checked != lastChecked;
                pressed = false;
                long lastTime = SystemClock.elapsedRealtime() - downTime;
                // 如果滑动时间小于300毫秒，则定为点击事件.
                if (!dragged && lastTime < 300) {
                    // Flips the state: a quick tap on an unchecked switch sets progress to 1 and
                    // checked to true. This also happens for a thumb drag that ended in its
                    // starting state.
                    progress = checked ? 0 : 1;
                    invalidate();
                    checked = progress == 1;
                }
                // Fires only on a real change; updating lastChecked means repeated taps report
                // alternating states.
                if (lastChecked != checked) {
                    if (stateListener != null) {
                        stateListener.onStateChanged(checked);
                    }
                    lastChecked = checked;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // Cancel only ends the drag; progress and checked keep whatever the last move set.
                pressed = false;
                break;

            default:

                break;
        }
        // Returning true for every action keeps the whole gesture coming to this view.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Sizes are cached at layout, so any draw before the first layout uses zero.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }


    public void setOnStateChageListener(OnStateChangeListener listener) {
        this.stateListener = listener;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    /**
     * Moves the thumb straight to the chosen end without calling the listener, and syncs
     * lastChecked so the next gesture compares against this state.
     */
    public void setSwitchStatus(boolean isOn) {
        checked = isOn;
        lastChecked = isOn;
        progress = isOn ? 1 : 0;
        invalidate();
    }
}
