/*
 * Edge tests for a pull-to-refresh parent where only a top pull can start: isAtBottom is fixed at
 * false.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class ContactRecyclerView extends RecyclerView implements ScrollEdgeChecker {
    public ContactRecyclerView(Context context) {
        super(context);
    }

    public ContactRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isAtTop() {
        // An empty list counts as at top; otherwise item 0 must be completely visible and the
        // first child must not start above this list's top edge.
        return getChildCount() == 0?true:    //adapter里没有item 或者RecyclerView的第一个item距离屏幕顶部距离大于等于0且整个RecyclerView的第一个item完全显示了
                ((LinearLayoutManager)getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0
                && getChildAt(0).getTop() >= 0;
    }

    @Override
    public boolean isAtBottom() {
        return false;
    }
}
