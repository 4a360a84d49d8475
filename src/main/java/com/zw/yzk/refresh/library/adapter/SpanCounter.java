/*
 * Reads the column count of a GridLayoutManager so that header and footer rows can span the full
 * width. Any other layout manager counts as one column.
 */
package com.zw.yzk.refresh.library.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

public class SpanCounter {
    private final int spanCount;

    public SpanCounter(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else {
            spanCount = 1;
        }
    }

    public int getSpanCount() {
        return spanCount;
    }
}
