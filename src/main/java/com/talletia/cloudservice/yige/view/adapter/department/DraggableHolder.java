/*
 * Callbacks a row gets from TouchHelperCallback while it is dragged.
 */
package com.talletia.cloudservice.yige.view.adapter.department;

import android.support.v7.widget.RecyclerView;

public interface DraggableHolder {
    void onHover(RecyclerView.ViewHolder target);
    void onDragStart();
    void onDragEnd();
}
