/*
 * A holder that only wraps the header view set on LoadMoreAdapter.
 */
package com.zw.yzk.refresh.library.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class HeaderViewHolder extends RecyclerView.ViewHolder {

    HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
