/*
 * Shows a list of approval entries under one fixed header view, in a RecyclerView. The backing
 * list always holds a placeholder at index 0, so adapter positions match list indexes and position
 * 0 maps to the header. getItemViewType picks the row kind: 0 for the header, 2 for approved
 * entries and 1 for the rest. createHolder inflates the layout for that kind, and bindHolder fills
 * only the text views that kind set up.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.ApprovalInfo;

import java.util.ArrayList;
import java.util.List;

public class BonusDetailsAdapter extends RecyclerView.Adapter<BonusDetailsAdapter.BonusDetailHolder> {
    /**
     * Index 0 is always a blank placeholder for the header, so real entries start at index 1.
     */
    private List<ApprovalInfo> items;
    private Context context;
    private View header;

    public BonusDetailsAdapter(Context context, List<ApprovalInfo> items, View header) {
        // The header is required because createHolder hands this view back for every type-0
        // holder.
        if (null == header) {
            throw new IllegalArgumentException("header could not be null");
        }
        this.header = header;
        this.items = new ArrayList<ApprovalInfo>();
        if (null != items) {
            this.items.addAll(items);
        }
        this.context = context;
        // placeholder entry for the header at position 0
        this.items.add(0, new ApprovalInfo());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BonusDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * viewType 1 inflates the child layout and viewType 2 the group layout. Any other value wraps
     * the header view passed to the constructor instead of inflating one.
     */
    public BonusDetailHolder createHolder(ViewGroup parent, int viewType) {
        BonusDetailHolder holder;
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_bonus_details_child, parent, false);
            holder = new BonusDetailHolder(view, 1);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_bonus_details_group, parent, false);
            holder = new BonusDetailHolder(view, 2);
        } else {
            // Every type-0 holder wraps this one view instance. getItemViewType returns 0 only for
            // position 0.
            holder = new BonusDetailHolder(header, 0);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BonusDetailHolder holder, int position) {
        bindHolder(holder, position);
    }

    /**
     * Binding skips position 0, because the header view already has its content.
     */
    public void bindHolder(BonusDetailHolder holder, int position) {
        if (!isHeader(position)) {
            ApprovalInfo detail = items.get(position);
            String title = detail.getApproverName();
            String content = detail.getApproverTitle();
            // Approved entries use the group row, which shows only the approver name. Other
            // entries show the name and the approver title.
            if (detail.isApproved()) {
                holder.groupTitleView.setText(detail.getApproverName());
            } else {
                holder.titleView.setText(title);
                // An empty or null title shows the no_info string. For example, an entry with
                // title "" shows that text, while "Manager" is shown as is.
                holder.contentView.setText(TextUtils.isEmpty(content) ? context.getResources().getString(R.string.no_info) : content);
            }
        }
    }

    public static class BonusDetailHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView contentView;
        public TextView groupTitleView;

        /**
         * The type decides which fields get set. For type 1 only titleView and contentView are
         * set, for type 2 only groupTitleView, and for type 0 none, so the row kind must match how
         * the holder is bound.
         */
        public BonusDetailHolder(View view, int type) {
            super(view);
            if (type == 1) {
                titleView = (TextView) view.findViewById(R.id.title);
                contentView = (TextView) view.findViewById(R.id.content);
            } else if (type == 2) {
                groupTitleView = (TextView) view.findViewById(R.id.title);
            }

        }

    }

    /**
     * The placeholder is inserted again after the list is replaced. Without it, every entry would
     * shift down one position and the first entry would be treated as the header.
     */
    public void setItems(List<ApprovalInfo> items) {
        this.items.clear();
        if (null != items) {
            this.items.addAll(items);
        }
        this.items.add(0, new ApprovalInfo());
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position))
            return 0;
        ApprovalInfo item = items.get(position);
        // Example: with items [placeholder, approved A, pending B], positions 0, 1 and 2 give
        // types 0, 2 and 1.
        return item.isApproved() ? 2 : 1;
    }

    public boolean isHeader(int position) {
        return position == 0;
    }
}
