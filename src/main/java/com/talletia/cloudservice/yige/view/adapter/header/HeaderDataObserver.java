/*
 * Forwards each change notification of the inner adapter to the wrapper's HeaderAdapter.
 * HeaderAdapterWrapper registers one instance per wrapper. The header count is read on every
 * callback, so the offset follows whether a header is set at that moment.
 */
package com.talletia.cloudservice.yige.view.adapter.header;

import android.support.v7.widget.RecyclerView;

/**
 * 内部管理HeaderAdapter的数据如何添加，位置按头部数量偏移
 */
class HeaderDataObserver extends RecyclerView.AdapterDataObserver {
    /**
     * Used to reach the wrapper's package-private headerAdapter field on each callback.
     */
    final HeaderAdapterWrapper wrapper;

    HeaderDataObserver(HeaderAdapterWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onChanged() {
        // A whole-set change needs no position offset.
        wrapper.headerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        // Example: with a header, an inner change starting at position 2 for 3 items is reported
        // from position 3 for 3 items.
        wrapper.headerAdapter.notifyItemRangeChanged(wrapper.headerAdapter.getHeaderCount() + positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        wrapper.headerAdapter.notifyItemMoved(wrapper.headerAdapter.getHeaderCount() + fromPosition, wrapper.headerAdapter.getHeaderCount() + toPosition);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        wrapper.headerAdapter.notifyItemRangeChanged(wrapper.headerAdapter.getHeaderCount() + positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        // Example: inserting at inner position 0 with a header set inserts at row 1, below the
        // header.
        wrapper.headerAdapter.notifyItemRangeInserted(wrapper.headerAdapter.getHeaderCount() + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        wrapper.headerAdapter.notifyItemRangeRemoved(wrapper.headerAdapter.getHeaderCount() + positionStart, itemCount);
    }
}
