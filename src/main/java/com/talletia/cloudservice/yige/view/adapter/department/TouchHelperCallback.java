/*
 * Connects ItemTouchHelper to the department list. Drags start only from the handle, and each swap
 * is passed to an ItemMoveListener. Dropping near a row's edge turns into a hover that nests the
 * dragged row under that row. Drag start and end reach DraggableHolder rows through
 * onSelectedChanged and clearView, which run before and after the move callbacks.
 */
package com.talletia.cloudservice.yige.view.adapter.department;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.util.List;

public class TouchHelperCallback extends ItemTouchHelper.Callback {

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // drag up/down, swipe start/end
        return makeMovementFlags(3, 48);
    }

    private final ItemMoveListener listener;
    public TouchHelperCallback(ItemMoveListener listener){
        this.listener = listener;
    }



    /**
     * Rows whose getItemViewType() values differ are never swapped.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        return listener.onItemMove(source, target);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public RecyclerView.ViewHolder chooseDropTarget(RecyclerView.ViewHolder selected, List<RecyclerView.ViewHolder> dropTargets, int curX, int curY) {
        RecyclerView.ViewHolder target = super.chooseDropTarget(selected, dropTargets, curX, curY);
        if (target == null && dropTargets.size() == 0) {
            return null;
        }
        // Without a chosen target the first candidate is used for the hover check
        final RecyclerView.ViewHolder parentViewHolder = target != null ? target : dropTargets.get(0);
        int eventY = curY - selected.itemView.getTop();
        int parentHeight = parentViewHolder.itemView.getHeight();
        // E.g. moving up with curY 180 over a 100-pixel row whose top is 200: |200 - 180| = 20 <
        // 30, so it is a hover.
        boolean hoverAbove = eventY < 0 && ((double) Math.abs(parentViewHolder.itemView.getTop() - curY) < (double) parentHeight * 0.3);
        // E.g. moving down with a 100-pixel dragged row at curY 120 over a 100-pixel row whose
        // bottom is 230: |230 - 220| = 10 < 30, so it is a hover.
        boolean hoverBelow = eventY > 0 && ((double) Math.abs(parentViewHolder.itemView.getBottom() - (selected.itemView.getHeight() + curY)) < (double) parentHeight * 0.3);
        if (hoverAbove || hoverBelow) { // Close to the candidate's edge: hover over it instead of swapping
            target = null;
            if (selected instanceof DraggableHolder) {
                ((DraggableHolder) selected).onHover(parentViewHolder);
            }
        } else {
            if (selected instanceof DraggableHolder) {
                ((DraggableHolder) selected).onHover(null);
            }
        }
        return target;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Fires onDragStart for any non-idle state, before ItemTouchHelper starts calling onMove.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof DraggableHolder) {
                ((DraggableHolder) viewHolder).onDragStart();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Resets the alpha changed during a swipe, then ends the drag, which applies any hover
        // drop and reinserts the collapsed rows.
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setAlpha(1.0f);
        if (viewHolder instanceof DraggableHolder) {
            ((DraggableHolder) viewHolder).onDragEnd();
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // During a swipe the row fades as it moves: a 270-pixel offset on a 1080-pixel row gives
        // alpha 0.75. Other states use the default drawing.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            float alpha = 1-Math.abs(dX)/viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        }
        else{
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
