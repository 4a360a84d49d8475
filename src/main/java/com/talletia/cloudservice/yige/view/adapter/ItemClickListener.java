/*
 * Callback through which StringListAdapter reports a tapped row's adapter position.
 */
package com.talletia.cloudservice.yige.view.adapter;

/**
 * Told the position of a clicked row.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
