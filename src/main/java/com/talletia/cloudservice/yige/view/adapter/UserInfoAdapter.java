/*
 * Shows user details as groups: each row has a group title and a nested RecyclerView that lists
 * that group's items through UserInfoChildAdapter. The constructor and setGroups copy groups into
 * a list owned by the adapter. bindGroup sets the title and calls Holder.bindChildren, which
 * builds the nested adapter on a holder's first bind and only swaps its items after that.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.DetailModel.DetailEntryModel;
import com.talletia.cloudservice.yige.modle.DetailModel.DetailItemModel;

import java.util.ArrayList;
import java.util.List;

public class UserInfoAdapter extends RecyclerView.Adapter {

    /**
     * Taken from the first parent passed to createHolder and handed to bindChildren for the nested
     * layout manager.
     */
    private Context context;
    private List<DetailEntryModel> groups = new ArrayList<>();

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public UserInfoAdapter(List<DetailEntryModel> groups) {
        if (groups != null) {
            this.groups.addAll(groups);
        }
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.recycler_item_user_info, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindGroup((Holder) holder, position);
    }

    public void bindGroup(Holder holder, int position) {
        DetailEntryModel group = groups.get(position);
        holder.group.setText(group.getTitle());
        // When a recycled holder is rebound, setItems replaces the previous group's items and
        // redraws the nested list.
        holder.bindChildren(context, group.getItems());
    }

    /**
     * Null clears all groups, and every row is then redrawn.
     */
    public void setGroups(List<DetailEntryModel> groups) {
        this.groups.clear();
        if (groups != null) {
            this.groups.addAll(groups);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return createHolder(parent, position);
    }

    public static class Holder extends RecyclerView.ViewHolder {

        @Bind(value = R.id.group) TextView group;
        @Bind(value = R.id.children) RecyclerView children;

        /**
         * Null until the first bindChildren call, then kept for as long as the holder exists.
         */
        private UserInfoChildAdapter childAdapter;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        // the nested list is set up once and reused when the holder is rebound
        public void bindChildren(Context context, List<DetailItemModel> items) {
            if (childAdapter == null) {
                childAdapter = new UserInfoChildAdapter(items);
                // Uses a vertical, non-reversed layout built from the adapter's cached context.
                children.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                children.setAdapter(childAdapter);
            } else {
                childAdapter.setItems(items);
            }
        }
    }
}
