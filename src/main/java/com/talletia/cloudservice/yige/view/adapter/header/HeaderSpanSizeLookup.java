/*
 * Replaces a GridLayoutManager's span lookup so the header row takes every column. Other rows keep
 * the spans given by the previous lookup, which is queried at the inner position.
 */
package com.talletia.cloudservice.yige.view.adapter.header;

import android.support.v7.widget.GridLayoutManager;

public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    /**
     * Lookup that was installed before this one. It is asked only about inner-adapter positions.
     */
    private final GridLayoutManager.SpanSizeLookup delegate;
    private final HeaderAdapter headerAdapter;
    private final GridLayoutManager layoutManager;

    public HeaderSpanSizeLookup(GridLayoutManager.SpanSizeLookup delegate,
                                GridLayoutManager layoutManager, HeaderAdapter headerAdapter) {
        this.delegate = delegate;
        this.headerAdapter = headerAdapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // The header position takes layoutManager.getSpanCount(). Other positions go to the delegate
        // shifted past the header row.
        return headerAdapter.isHeaderPosition(position) ? layoutManager
                .getSpanCount() : delegate.getSpanSize(position - headerAdapter.getHeaderCount());
    }

}
