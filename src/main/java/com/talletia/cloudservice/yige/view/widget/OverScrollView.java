/*
 * Lets the scroll content be dragged past either end by up to one screen height, with each
 * vertical drag step cut to a third.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 自定义ScrollView，能响应overScroll
 */

public class OverScrollView extends ScrollView {

    public OverScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        //获取屏幕高度
        int maxOverScrollY1 = this.getContext().getResources().getDisplayMetrics().heightPixels;
        //处理滑动中的效果
        return super.overScrollBy(deltaX, deltaY / 3, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY1, isTouchEvent);
    }

}
