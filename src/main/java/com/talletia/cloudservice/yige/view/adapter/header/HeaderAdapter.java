/*
 * Wraps another RecyclerView adapter and can place one header view at position 0, shifting every
 * inner position down by one while the header is set. Counts, view types, holder creation and
 * binding are forwarded to the inner adapter with that offset. The header row itself is answered
 * locally.
 */
package com.talletia.cloudservice.yige.view.adapter.header;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>

{
    /**
     * View type for the header row. It sits near Integer.MAX_VALUE so it is unlikely to collide
     * with view types returned by the inner adapter.
     */
    private final static int VIEW_HEADER = Integer.MAX_VALUE - 51;

    private final RecyclerView.Adapter innerAdapter;

    /**
     * Null means no header, and every offset below is then 0.
     */
    private View headerView;

    /**
     * 将传进来的adapter赋给innerAdapter
     *
     * @param adapter adapter to be wrapped
     */
    public HeaderAdapter(RecyclerView.Adapter adapter) {
        this.innerAdapter = adapter;
        this.headerView = null;
    }


    @Override
    public int getItemCount() {
        // Example: 5 inner items with a header set gives 6 rows, and without a header gives 5.
        return hasHeader() ? innerAdapter.getItemCount() + 1 : innerAdapter.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header row is never bound, because its view is shown exactly as passed to
        // setHeaderView.
        if (!isHeaderPosition(position))//判断position是否为0
        {
            int pos = hasHeader() ? position - 1 : position;//如果有头部 position-1；没有就是position不变
            innerAdapter.onBindViewHolder(holder, pos);
        }
    }

    /**
     * 将传进来的header view 赋给headerview；一并执行Adapter刷新函数
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // A full refresh is needed because adding or removing the header changes the count and
        // shifts every position.
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header holder wraps the single headerView instance instead of inflating a view into
        // parent.
        return (viewType == VIEW_HEADER) ? new HeaderViewHolder(this,
                headerView) : innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with a header, row 3 asks the inner adapter for the type of its item 2.
        return isHeaderPosition(position) ? VIEW_HEADER
                : innerAdapter.getItemViewType(position - getHeaderCount());
    }

    /**
     * 判断头部是否被赋值过
     */
    public boolean hasHeader() {
        return headerView != null;
    }

    public int getHeaderCount() {
        return headerView != null ? 1 : 0;
    }

    public boolean isHeaderPosition(int position) {
        return headerView != null && position == 0;
    }

    @Override
    public long getItemId(int position) {
        return isHeaderPosition(position) ? -1 : innerAdapter.getItemId(position);
    }
}
