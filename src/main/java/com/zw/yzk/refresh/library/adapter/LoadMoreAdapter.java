/*
 * Wraps the caller's adapter and adds an optional header row at position 0 and an optional footer
 * row at the end. Each wrapped position is shifted by one when the header exists. The footer is
 * built and bound by a FooterBinder according to the load state that RefreshHelper pushes in
 * through setLoadState.
 */
package com.zw.yzk.refresh.library.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zw.yzk.refresh.library.RefreshState;

public final class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter wrappedAdapter;
    private final FooterBinder footerAdapter;
    private boolean showFooter;
    private View headerView;
    /**
     * The wrapped adapter's view types must avoid these two values, or its rows would be created
     * as header or footer.
     */
    int footerType = Integer.MAX_VALUE - 50;
    int headerType = Integer.MAX_VALUE - 51;
    private RefreshState loadState;

    public LoadMoreAdapter(RecyclerView.Adapter adapter, FooterBinder footerAdapter) {
        this.wrappedAdapter = adapter;
        this.footerAdapter = footerAdapter;
        // Starts with the footer shown only if the wrapped adapter already has items.
        showFooter = adapter.getItemCount() > 0;
        headerView = null;
    }

    private int getFooterPosition() {
        return showFooter ? getItemCount() - 1 : -1;
    }

    private boolean hasHeader() {
        return headerView != null;
    }

    @Override
    public int getItemCount() {
        // For example, a header, 5 wrapped items and a shown footer give 1 + 1 + 5 = 7. The footer
        // sits at position 6.
        return (hasHeader() ? 1 : 0) + 0 + (showFooter ? 1 : 0) + wrappedAdapter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        // Header and footer rows both report id -1.
        return isHeaderPosition(position) || isFooterPosition(position) ? -1 :
                wrappedAdapter.getItemId(hasHeader() ? position - 1 : position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isHeaderPosition(position)) {
            final int offsetPosition = hasHeader() ? position - 1 : position;
            if (isFooterPosition(position)) {
                // In any state other than these three the footer holder is left unbound.
                if (loadState == RefreshState.LOADING) {
                    footerAdapter.bindLoading(holder, offsetPosition);
                } else if (loadState == RefreshState.LOADING_FAIL) {
                    footerAdapter.bindLoadFail(holder, offsetPosition);
                } else if (loadState == RefreshState.LOAD_ALL) {
                    footerAdapter.bindNoMore(holder, offsetPosition);
                }
            } else {
                wrappedAdapter.onBindViewHolder(holder, offsetPosition);
            }
        }
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    /**
     * The footer stays visible only for LOADING, LOADING_FAIL or LOAD_ALL. For any other state it
     * is hidden, whatever the caller's flag says. Every call triggers a full notifyDataSetChanged.
     */
    public void setLoadState(boolean showFooter, RefreshState state) {
        if (this.showFooter != showFooter) {
            this.showFooter = showFooter;
        }
        this.loadState = state;
        if (this.loadState != RefreshState.LOADING && this.loadState != RefreshState.LOADING_FAIL
                && this.loadState != RefreshState.LOAD_ALL) {
            this.showFooter = false;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headerType;
        }
        if (isFooterPosition(position)) {
            return footerType;
        }
        return hasHeader() ? wrappedAdapter.getItemViewType(position - 1) : wrappedAdapter.getItemViewType(position);
    }

    public RecyclerView.Adapter getWrappedAdapter() {
        return wrappedAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every header holder wraps the same headerView instance.
        return viewType == headerType ? new HeaderViewHolder(headerView) : viewType ==
                footerType ? footerAdapter.createViewHolder(parent, viewType) :
                wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    public boolean isFooterPosition(int position) {
        return showFooter && position == getFooterPosition();
    }

    public boolean isHeaderPosition(int position) {
        return headerView != null && position == 0;
    }
}
