/*
 * Builds a HeaderAdapter around a given adapter and installs it on a RecyclerView together with a
 * header view. The inner adapter's change notifications are relayed to the header adapter through
 * a HeaderDataObserver. For grid layouts, the span lookup is replaced so the header row fills the
 * whole width.
 */
package com.talletia.cloudservice.yige.view.adapter.header;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HeaderAdapterWrapper {
    HeaderAdapter headerAdapter;
    private final RecyclerView.AdapterDataObserver dataObserver = new HeaderDataObserver(this);

    private HeaderAdapterWrapper(RecyclerView.Adapter adapter) {
        // Rejects null before any observer is registered.
        if (adapter == null) {
            throw new RuntimeException("RecyclerView adapter could not be null");
        }
        headerAdapter = new HeaderAdapter(adapter);
        // Registering the observer lets changes announced by the inner adapter reach the adapter
        // the RecyclerView actually shows.
        adapter.registerAdapterDataObserver(dataObserver);
    }

    /**
     * 关键字表示该方法用于创建另一个对象的方法。
     */
    public static HeaderAdapterWrapper wrap(RecyclerView.Adapter adapter) {
        return new HeaderAdapterWrapper(adapter);
    }

    /**
     * 将传进来的布局添加到RecyclerView头部
     */
    public void addHeader(RecyclerView recyclerView, View header) {

        headerAdapter.setHeaderView(header);//将传进来的header赋给headerview
        recyclerView.setAdapter(headerAdapter);

        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // The previously installed lookup is kept as the delegate for non-header rows.
            HeaderSpanSizeLookup headerSpanSizeLookup = new HeaderSpanSizeLookup(
                    ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanSizeLookup(),
                    (GridLayoutManager) recyclerView.getLayoutManager(), headerAdapter);

            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(headerSpanSizeLookup);


        }
    }
}
