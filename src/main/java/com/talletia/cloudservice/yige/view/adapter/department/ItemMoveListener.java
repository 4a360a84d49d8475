/*
 * Lets TouchHelperCallback ask the adapter to move or remove rows during drag and swipe gestures.
 */
package com.talletia.cloudservice.yige.view.adapter.department;

import android.support.v7.widget.RecyclerView;

public interface ItemMoveListener {
    boolean onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

    void onItemDismiss(int postion);
}
