/*
 * Asks for focus for the RecyclerView itself whenever its scroll state changes, the same request
 * DragTouchListener makes on each touch.
 */
package com.talletia.cloudservice.yige.view.adapter.department;

import android.support.v7.widget.RecyclerView;

class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    final DepartmentAdapter adapter;

    RecyclerScrollListener(DepartmentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        recyclerView.requestFocus();
    }
}
