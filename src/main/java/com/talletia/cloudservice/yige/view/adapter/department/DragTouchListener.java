/*
 * Starts a drag as soon as a row's drag handle is pressed, because TouchHelperCallback turns
 * long-press dragging off.
 */
package com.talletia.cloudservice.yige.view.adapter.department;

import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;

class DragTouchListener implements View.OnTouchListener {
    final DepartmentAdapter.DepartmentHolder holder;
    final DepartmentAdapter adapter;

    DragTouchListener(DepartmentAdapter mViewHolder, DepartmentAdapter.DepartmentHolder holder) {
        this.adapter = mViewHolder;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Action 0 is ACTION_DOWN. Focus moves to the list on every touch, and returning false
        // lets the event go on to other handlers.
        if (MotionEventCompat.getActionMasked(event) == 0 && this.adapter.touchHelper != null) {
            this.adapter.touchHelper.startDrag(this.holder);
        }

        this.adapter.recyclerView.requestFocus();
        return false;
    }
}
