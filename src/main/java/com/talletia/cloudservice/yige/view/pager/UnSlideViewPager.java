/*
 * A ViewPager whose swipe paging is off from construction. While pagingEnabled is false, both
 * touch hooks return false, so the pager neither takes gestures away from its children nor scrolls
 * by touch. setPagingEnabled(true) brings back the normal ViewPager touch handling.
 */
package com.talletia.cloudservice.yige.view.pager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 *
 * description: 禁止滑动的ViewPager
 */
public class UnSlideViewPager extends ViewPager {
    private boolean pagingEnabled;

    public UnSlideViewPager(Context context) {
        super(context);
        this.pagingEnabled = false;
    }

    public UnSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pagingEnabled = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    /**
     * Can be changed at any time and applies from the next touch event on.
     */
    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
