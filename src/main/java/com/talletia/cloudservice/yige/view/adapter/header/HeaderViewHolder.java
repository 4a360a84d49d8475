/*
 * Holder for the header row: it keeps the given view and the HeaderAdapter that created it.
 */
package com.talletia.cloudservice.yige.view.adapter.header;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class HeaderViewHolder extends RecyclerView.ViewHolder {
    final HeaderAdapter adapter;

    HeaderViewHolder(HeaderAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
