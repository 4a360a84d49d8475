/*
 * Backs an editable, indented tree of department rows kept as a flat list, where each record's
 * priority is its depth and its descendants follow it directly. Dragging is driven by
 * ItemTouchHelper through TouchHelperCallback. Drag start collapses the dragged row's descendants
 * into removedChildren. Moves and hover drops shift their levels by the same amount, and drag end
 * reinserts them under the row's new position. Text edits are filtered and written straight back
 * into the records, and deletes go through DeleteClickListener. onAttachedToRecyclerView must run
 * before addItem or any drag, since it sets recyclerView and touchHelper.
 */
package com.talletia.cloudservice.yige.view.adapter.department;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.LeaveApplyRecord;
import com.talletia.cloudservice.yige.view.widget.CustomDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class DepartmentAdapter extends RecyclerView.Adapter implements ItemMoveListener {
    /**
     * Value written into the position field of rows made by addItem; set once in the constructor.
     */
    private String defaultName = "";
    /**
     * Descendants lifted out of items while a row is dragged. collapseChildren, adjustChildLevels
     * and expandChildren share it, and it is refilled at each drag start.
     */
    private List<LeaveApplyRecord> removedChildren;
    RecyclerView recyclerView;
    ItemTouchHelper touchHelper = null;
    /**
     * Flat tree in display order. The listener classes in this package read and change it
     * directly, so each change must be followed by the matching notify call.
     */
    List<LeaveApplyRecord> items;
    private Context context;

    /**
     * The records are copied into a new list, so later changes to the caller's list don't reach
     * the adapter. A blank gradeViewName falls back to the first record's position, and to the
     * empty string when there are no records.
     */
    public DepartmentAdapter(List<LeaveApplyRecord> records, Context context, String gradeViewName) {
        this.removedChildren = new ArrayList();
        this.items = new ArrayList();
        if (records != null) {
            this.items.addAll(records);
        }

        this.context = context;
        if (gradeViewName != null && !"".equals(gradeViewName)) {
            this.defaultName = gradeViewName;
        } else if (this.items.size() != 0) {
            this.defaultName = ((LeaveApplyRecord) this.items.get(0)).getPosition();
        }

    }

    /**
     * Removes the descendants of the row at parentAdapterPosition from items and reports them as
     * one range just below it; removedChildren keeps them for expandChildren.
     */
    private void collapseChildren(int parentAdapterPosition) {
        this.removedChildren.clear();
        this.removedChildren.addAll(this.findChildren(parentAdapterPosition));
        if (!this.removedChildren.isEmpty()) {
            this.items.removeAll(this.removedChildren);
            this.notifyItemRangeRemoved(parentAdapterPosition + 1, this.removedChildren.size());
        }
    }

    /**
     * Shifts each collapsed descendant by the same depth change as its dragged parent, so the
     * subtree keeps its shape; e.g. a parent going from 2 to 3 turns children at 3 and 4 into 4
     * and 5.
     */
    private void adjustChildLevels(int diff) {
        for(int i = 0; i < this.removedChildren.size(); ++i) {
            LeaveApplyRecord child = this.removedChildren.get(i);
            child.setPriority(child.getPriority() + diff);
        }

    }

    /**
     * Reinserts the collapsed descendants right after the parent's current position, in their
     * original order; e.g. with the parent now at 5 and two children, they land at 6 and 7 and
     * range (6, 2) is reported.
     */
    private void expandChildren(int parentAdapterPosition) {
        if (!this.removedChildren.isEmpty()) {
            for(int i = 0; i < this.removedChildren.size(); ++i) {
                LeaveApplyRecord child = this.removedChildren.get(i);
                this.items.add(parentAdapterPosition + i + 1, child);
            }

            this.notifyItemRangeInserted(parentAdapterPosition + 1, this.removedChildren.size());
        }
    }

    private int getLevel(int pos) {
        return ((LeaveApplyRecord) this.items.get(pos)).getPriority();
    }

    /**
     * Until this runs, recyclerView and touchHelper are null, which is why DragTouchListener
     * checks touchHelper before starting a drag.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setOnScrollListener(new RecyclerScrollListener(this));
        this.recyclerView = recyclerView;
        TouchHelperCallback mItemTouchHelperCallback = new TouchHelperCallback(this);
        this.touchHelper = new ItemTouchHelper(mItemTouchHelperCallback);
        this.touchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Listeners are attached once per holder and look up the holder's adapter position when they
     * fire, so they keep working after the holder is rebound to another row.
     */
    public DepartmentAdapter.DepartmentHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_contact_edit, parent, false);
        DepartmentAdapter.DepartmentHolder mViewHolder = new DepartmentAdapter.DepartmentHolder(v);
        mViewHolder.dragHandle.setOnTouchListener(new DragTouchListener(this, mViewHolder));
        mViewHolder.nameEdit.setFilters(new InputFilter[]{new DepartmentAdapter.NameInputFilter()});
        mViewHolder.nameEdit.addTextChangedListener(new DepartmentAdapter.NameWatcher(mViewHolder));
        mViewHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, mViewHolder));
        return mViewHolder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        this.bindHolder((DepartmentAdapter.DepartmentHolder) holder, pos);
    }

    /**
     * Null and empty department names both show an empty field, and the indent comes from the
     * record's priority.
     */
    public void bindHolder(DepartmentAdapter.DepartmentHolder holder, int pos) {
        LeaveApplyRecord item = (LeaveApplyRecord) this.items.get(pos);
        String position = item.getDepartment();
        if (position != null && !"".equals(position)) {
            holder.nameEdit.setText(item.getDepartment());
        } else {
            holder.nameEdit.setText("");
        }

        holder.setIndent(item.getPriority());
    }

    final List<LeaveApplyRecord> findChildren(int parentAdapterPosition) {
        List<LeaveApplyRecord> children = new ArrayList();
        LeaveApplyRecord item = (LeaveApplyRecord) this.items.get(parentAdapterPosition);
        int level = item.getPriority();
        // The scan stops at the first row that is not deeper than the parent; e.g. levels [1, 2,
        // 3, 2, 1] with the parent at 0 give the rows at 1, 2 and 3.
        int pos = parentAdapterPosition + 1;

        // Children follow their parent directly and sit at a deeper level
        while(pos < this.items.size() && ((LeaveApplyRecord) this.items.get(pos)).getPriority() > level) {
            children.add(this.items.get(pos));
            ++pos;
        }

        return children;
    }

    /**
     * Replaces the whole list in place and redraws every row; a null argument leaves the adapter
     * empty.
     */
    public void replaceItems(List<LeaveApplyRecord> newItems) {
        this.items.clear();
        if (newItems != null) {
            this.items.addAll(newItems);
        }

        this.notifyDataSetChanged();
    }

    /**
     * Called for each swap during a drag. A drop onto the last row is refused with false, so
     * ItemTouchHelper moves nothing. Otherwise the dragged record takes its level and position
     * field from the target, or, when moving down, from the row after the target, and its
     * collapsed descendants shift by the same amount.
     */
    @Override
    public boolean onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        boolean result = false;
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        if (toPosition != this.items.size() - 1) {
            LeaveApplyRecord sourceItem = (LeaveApplyRecord) this.items.get(fromPosition);
            LeaveApplyRecord targetItem = (LeaveApplyRecord) this.items.get(toPosition);
            int oldPriority = sourceItem.getPriority();
            int newPriority = targetItem.getPriority();
            if (fromPosition < toPosition && toPosition < this.items.size() - 1) {
                LeaveApplyRecord nextItem = (LeaveApplyRecord) this.items.get(toPosition + 1);
                newPriority = nextItem.getPriority();
                sourceItem.setPosition(nextItem.getPosition());
            } else {
                sourceItem.setPosition(targetItem.getPosition());
            }

            sourceItem.setPriority(newPriority);
            DepartmentAdapter.DepartmentHolder parentViewHolder = (DepartmentAdapter.DepartmentHolder)source;
            parentViewHolder.setIndent(newPriority);
            // E.g. a row at level 3 taking level 1 gives diff -2, so a collapsed child at 4
            // becomes 2.
            int diff = sourceItem.getPriority() - oldPriority;
            this.adjustChildLevels(diff);
            // Only the two records trade places; the dragged row's descendants stay out of items
            // until drag end.
            Collections.swap(this.items, fromPosition, toPosition);
            this.notifyItemMoved(fromPosition, toPosition);
            result = true;
        }

        return result;
    }

    /**
     * Returns the live list, not a copy, so callers see edits and must not change it without
     * notifying the adapter.
     */
    public List<LeaveApplyRecord> getItems() {
        return this.items;
    }

    /**
     * Appends a top-level row whose note of "0" and empty department let it be deleted without a
     * dialog. Its employeeName is a random 32-character hex string, which moveItem copies into the
     * position field of rows dropped onto it.
     */
    public void addItem() {
        LeaveApplyRecord newkItem = new LeaveApplyRecord();
        newkItem.setPriority(1);
        newkItem.setPosition(this.defaultName);
        newkItem.setNote("0");
        newkItem.setDepartment("");
        newkItem.setEmployeeName(UUID.randomUUID().toString().replace("-", ""));
        this.items.add(newkItem);
        this.notifyItemInserted(this.items.size() - 1);
        // Needs recyclerView, which only onAttachedToRecyclerView sets.
        this.recyclerView.scrollToPosition(this.items.size() - 1);
    }

    /**
     * Applied at drag end when the row was dropped onto another one. The item becomes one level
     * deeper than the target, stores the target's employeeName in its position field, and its
     * collapsed descendants shift by the same amount. Only when the target lies below does it
     * trade places with the item; the target row is redrawn in both cases.
     */
    public void moveItem(int startPos, int targetPos) {
        LeaveApplyRecord item = (LeaveApplyRecord) this.items.get(startPos);
        LeaveApplyRecord parent = (LeaveApplyRecord) this.items.get(targetPos);
        int oldLevel = item.getPriority();
        item.setPriority(parent.getPriority() + 1);
        item.setPosition(parent.getEmployeeName());
        int diff = item.getPriority() - oldLevel;
        this.adjustChildLevels(diff);
        if (targetPos > startPos) {
            Collections.swap(this.items, startPos, targetPos);
            this.notifyItemMoved(startPos, targetPos);
        }

        this.notifyItemChanged(targetPos);
    }

    public void showDeleteDisabledDialog() {
        (new CustomDialog.CustomDialogBuilder(this.context, R.layout.dialog_show_message)).setMessage(R.id.content, this.context.getResources().getString(R.string.edit_department_delete_disable)).setPositiveButton(R.id.button, this.context.getResources().getString(R.string.dialog_ok)).setCancelable(true).create().show();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Removes only the row at pos; its descendants stay in the list.
     */
    @Override
    public void onItemDismiss(int pos) {
        this.items.remove(pos);
        this.notifyItemRemoved(pos);
    }

    /**
     * The confirm listener captures pos now, which is why it checks the list size again before
     * deleting.
     */
    public void showDeleteConfirm(int pos) {
        (new CustomDialog.CustomDialogBuilder(this.context, R.layout.alert_dialog)).setMessage(R.id.content, this.context.getResources().getString(R.string.edit_department_delete_or_not) + ((LeaveApplyRecord) this.items.get(pos)).getDepartment()).setNegativeButton(R.id.negative, this.context.getResources().getString(R.string.dialog_cancel)).setPositiveButton(R.id.positive, this.context.getResources().getString(R.string.dialog_ok)).setPositiveListener(new DeleteConfirmListener(this, pos)).setCancelable(true).create().show();
    }

    /**
     * Row view for one record; as a DraggableHolder it gets hover and drag callbacks from
     * TouchHelperCallback.
     */
    public class DepartmentHolder extends RecyclerView.ViewHolder implements DraggableHolder {
        public final EditText nameEdit;
        public final ImageView dragHandle;
        public final ImageView deleteButton;
        /**
         * Row the dragged row last hovered over, or null; read at drag end to decide whether
         * moveItem runs.
         */
        private RecyclerView.ViewHolder hoverTarget;

        public DepartmentHolder(View itemView) {
            super(itemView);
            this.nameEdit = (EditText)itemView.findViewById(R.id.department_name);
            this.dragHandle = (ImageView)itemView.findViewById(R.id.ic_drag);
            this.deleteButton = (ImageView)itemView.findViewById(R.id.ic_delete);
        }

        /**
         * Left padding grows by 80 pixels per level beyond the first: level 1 gives 0, level 3
         * gives 160.
         */
        public void setIndent(int level) {
            this.itemView.setPadding((level - 1) * 80, 0, 0, 0);
        }

        @Override
        public void onHover(RecyclerView.ViewHolder target) {
            int level = DepartmentAdapter.this.getLevel(this.getAdapterPosition());
            if (target != null) {
                level = DepartmentAdapter.this.getLevel(target.getAdapterPosition()) + 1;
            }

            this.setIndent(level);
            this.hoverTarget = target;
        }

        @Override
        public void onDragStart() {
            // Must run before any move callback, so the descendants are out of items and the row
            // moves as one block.
            DepartmentAdapter.this.collapseChildren(this.getAdapterPosition());
            this.itemView.setBackgroundColor(Color.argb(128, 255, 255, 255));
            this.setIndent(DepartmentAdapter.this.getLevel(this.getAdapterPosition()));
        }

        @Override
        public void onDragEnd() {
            // A hover target at position -1 (RecyclerView.NO_POSITION) has left the adapter and is
            // ignored. expandChildren must come after moveItem, so the descendants go under the
            // row's final position with their levels already shifted.
            if (this.hoverTarget != null && this.hoverTarget.getAdapterPosition() >= 0) {
                DepartmentAdapter.this.moveItem(this.getAdapterPosition(), this.hoverTarget.getAdapterPosition());
            }

            DepartmentAdapter.this.expandChildren(this.getAdapterPosition());
            // -1 is opaque white, which replaces the half-transparent drag background.
            this.itemView.setBackgroundColor(-1);
            this.setIndent(DepartmentAdapter.this.getLevel(this.getAdapterPosition()));
        }
    }

    /**
     * Writes each edit straight into the record at the holder's current position, so the records
     * follow what is typed.
     */
    class NameWatcher implements TextWatcher {
        private DepartmentAdapter.DepartmentHolder holder;
        private String previousText = "";
        private final int maxLength = 20;

        public NameWatcher(DepartmentAdapter.DepartmentHolder holder) {
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            this.previousText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            LeaveApplyRecord item = (LeaveApplyRecord)DepartmentAdapter.this.items.get(this.holder.getAdapterPosition());
            item.setDepartment(s.toString());
        }
    }

    class NameInputFilter implements InputFilter {
        // Drops leading spaces at the start of the name and removes line breaks
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String newText = source.toString();
            // Leading spaces are dropped only when the text goes in at the very start of the
            // field.
            if (dstart == 0 && newText.startsWith(" ")) {
                // The trailing "x" keeps trim() from also removing trailing spaces; e.g. " ab "
                // becomes " ab x", then "ab x", then "ab ".
                newText = (newText + "x").trim();
                newText = newText.substring(0, newText.length() - 1);
                source = newText;
            }

            // Line breaks are removed anywhere in the inserted text, not only at the start.
            if (newText.contains("\r") || newText.contains("\n")) {
                source = newText.replaceAll("\r|\n", "");
            }

            return (CharSequence)source;
        }
    }
}
