/*
 * A grid span lookup that gives LoadMoreAdapter's header and footer rows the whole row width.
 * Every other position goes to the original lookup.
 */
package com.zw.yzk.refresh.library.adapter;

import android.support.v7.widget.GridLayoutManager;

public class SpanSizeLookupWrapper extends GridLayoutManager.SpanSizeLookup {
    private final GridLayoutManager.SpanSizeLookup delegate;
    private final SpanCounter spanCounter;
    private final LoadMoreAdapter adapter;

    public SpanSizeLookupWrapper(GridLayoutManager.SpanSizeLookup delegate, SpanCounter spanCounter,
                                 LoadMoreAdapter adapter) {
        this.delegate = delegate;
        this.spanCounter = spanCounter;
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        // Other positions reach the delegate unshifted, including the header offset of one.
        if (adapter.isFooterPosition(position) || adapter.isHeaderPosition(position)) {
            return spanCounter.getSpanCount();
        } else {
            return delegate.getSpanSize(position);
        }
    }
}
