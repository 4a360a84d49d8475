/*
 * The contract LoadMoreAdapter uses to create the footer row and bind it for the loading,
 * load-failed and no-more states.
 */
package com.zw.yzk.refresh.library.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public interface FooterBinder<VH extends RecyclerView.ViewHolder> {
    void bindNoMore(VH vh, int position);

    VH createViewHolder(ViewGroup parent, int viewType);

    void bindLoadFail(VH vh, int position);

    void bindLoading(VH vh, int position);
}
