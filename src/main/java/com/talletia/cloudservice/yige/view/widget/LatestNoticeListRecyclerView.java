/*
 * Edge checks for a pull-to-refresh parent, adjusted for top padding on this list. An empty list
 * is at both edges, and the remaining checks need a LinearLayoutManager.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class LatestNoticeListRecyclerView extends RecyclerView implements ScrollEdgeChecker {

    public LatestNoticeListRecyclerView(Context context) {
        super(context);
    }

    public LatestNoticeListRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LatestNoticeListRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isAtTop() {
        // At top means item 0 is completely visible and the first child starts exactly at the top
        // padding. With 16 px of padding, a child top of 16 passes and 20 fails.
        return getChildCount() == 0?true:    //adapter里没有item 或者RecyclerView的第一个item顶部与RecyclerView顶部对齐且第一个item完全显示了
                ((LinearLayoutManager)getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0
                && getChildAt(0).getTop() == getPaddingTop();
    }

    @Override
    public boolean isAtBottom() {
        // At bottom means the final adapter index, such as 7 for 8 items, is completely visible
        // and the last child ends at or above getBottom.
        return getChildCount() == 0?true:    //adapter里没有item 或者最后一个item完全显示了且其底部不超过RecyclerView底部
                ((LinearLayoutManager)getLayoutManager()).findLastCompletelyVisibleItemPosition() == getLayoutManager().getItemCount() - 1      //RecyclerView最后一个完全显示的item的adapter position是RecyclerView的最后一个item的索引
                && getChildAt(getChildCount() - 1).getBottom() <= getBottom();
    }
}
