/*
 * Lists the items of one detail group, each row showing a title followed by a colon, then its
 * content. Items are copied into a list owned by the adapter, and setItems replaces them and
 * redraws; this lets UserInfoAdapter reuse one instance across groups. createHolder caches the
 * first parent's Context, and bindItem needs it to load the empty-content text, so rows must be
 * created before they are bound.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.DetailModel.DetailItemModel;

import java.util.ArrayList;
import java.util.List;

public class UserInfoChildAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<DetailItemModel> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    public UserInfoChildAdapter(List<DetailItemModel> items) {
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.recycler_item_user_info_child, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((Holder) holder, position);
    }

    public void bindItem(Holder holder, int position) {
        DetailItemModel item = items.get(position);

        String title = item.getTitle();
        // A title "Phone" becomes "Phone: ".
        title = title + ": ";
        holder.title.setText(title);

        // empty values are shown as a placeholder text
        String content = item.getContent();
        // TextUtils.isEmpty treats both null and "" as empty, so either one shows the
        // R.string.nothing text.
        if (TextUtils.isEmpty(content)) {
            content = context.getResources().getString(R.string.nothing);
        }
        holder.content.setText(content);
    }

    /**
     * Called by UserInfoAdapter.Holder.bindChildren when a holder is rebound to another group;
     * null empties the list.
     */
    public void setItems(List<DetailItemModel> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return createHolder(parent, position);
    }

    public static class Holder extends RecyclerView.ViewHolder {

        @Bind(value = R.id.title) TextView title;
        @Bind(value = R.id.content) TextView content;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
