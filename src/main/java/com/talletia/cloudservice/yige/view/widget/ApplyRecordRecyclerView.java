/*
 * Supplies the edge tests a pull-to-refresh parent uses to decide whether a drag may start a
 * refresh at the top or a load at the bottom. Both tests require a LinearLayoutManager, and an
 * empty list counts as being at both edges.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class ApplyRecordRecyclerView extends RecyclerView implements ScrollEdgeChecker {

    public ApplyRecordRecyclerView(Context context) {
        super(context);
    }

    public ApplyRecordRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ApplyRecordRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isAtTop() {
        // A child's top is measured inside this list, while getTop is this list's position in its
        // parent, so the test passes only when the two values match, for example both 0.
        return getChildCount() == 0?true:    //adapter里没有item 或者RecyclerView的第一个item顶部与RecyclerView顶部对齐且第一个item完全显示了
                ((LinearLayoutManager)getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0
                && getChildAt(0).getTop() == getTop();
    }

    @Override
    public boolean isAtBottom() {
        // The last completely visible adapter position must equal itemCount - 1, such as 9 of 10
        // items, and the last laid-out row must end at or above getBottom.
        return getChildCount() == 0?true:    //adapter里没有item 或者最后一个item完全显示了且其底部不超过RecyclerView底部
                ((LinearLayoutManager)getLayoutManager()).findLastCompletelyVisibleItemPosition() == getLayoutManager().getItemCount() - 1
                && getChildAt(getChildCount() - 1).getBottom() <= getBottom();
    }
}
