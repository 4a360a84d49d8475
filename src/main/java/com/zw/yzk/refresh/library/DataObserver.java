/*
 * Relays every change event from the watched adapter to the owner's LoadMoreAdapter, so that
 * anything observing the wrapper hears of it. It reads owner.loadMoreAdapter on each event, which
 * is safe because wrapAdapter registers this observer only after it has built that wrapper.
 */
package com.zw.yzk.refresh.library;

import android.support.v7.widget.RecyclerView;

// 将被包装adapter的数据变化转发给LoadMoreAdapter
class DataObserver extends RecyclerView.AdapterDataObserver {
    final RefreshHelper owner;

    DataObserver(RefreshHelper helper) {
        this.owner = helper;
    }

    @Override
    public void onChanged() {
        owner.loadMoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        // Positions are passed on unchanged. When the wrapper shows a header at position 0, no one
        // is added to them.
        owner.loadMoreAdapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // Only fromPosition and toPosition are passed on. itemCount is not used.
        owner.loadMoreAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        owner.loadMoreAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        owner.loadMoreAdapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        owner.loadMoreAdapter.notifyItemRangeRemoved(positionStart, itemCount);
    }
}
