/*
 * Gives a subclass's ScrollView an over-scroll bounce: initContent asks the subclass for its view
 * and decorates it with the over-scroll helper.
 */
package com.talletia.cloudservice.yige.overscroll;

import android.widget.ScrollView;

import com.talletia.cloudservice.yige.base.BaseScrollActivity;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * @Description : 为ScrollView添加越界回弹效果
 */
public abstract class ScrollViewActivity extends BaseScrollActivity {
    public abstract ScrollView getScrollView();

    @Override
    public void initContent() {
        ScrollView scrollView = getScrollView();
        // A subclass may return null, and then no decoration is applied.
        if (scrollView != null)
            OverScrollDecoratorHelper.setUpOverScroll(scrollView);
    }
}
