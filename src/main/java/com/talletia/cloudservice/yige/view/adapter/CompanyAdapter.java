/*
 * Lists companies as check boxes. Each row is checked from the item's isSelected value and
 * labelled with its code. A click on a row passes that row's item to the optional
 * OnCompanySelectedListener, through CompanyItemClickListener, which reads the package-visible
 * listener field. The adapter only reports the choice. It does not change any item's selected
 * state itself.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.ListItem;

import java.util.ArrayList;
import java.util.List;

public class CompanyAdapter extends RecyclerView.Adapter<CompanyAdapter.CompanyHolder> {

    private List<ListItem> items = new ArrayList<ListItem>();
    private Context context;
    /**
     * Package-visible so CompanyItemClickListener can read it. It may be null, in which case
     * clicks are ignored.
     */
    OnCompanySelectedListener listener;

    public CompanyAdapter(List<ListItem> records) {
        if (null != records) {
            this.items.addAll(records);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CompanyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public CompanyHolder createHolder(ViewGroup parent, int viewType) {
        if (null == context) {
            context = parent.getContext();
        }
        // The root of this layout must be a CheckBox, because bindHolder casts itemView to
        // CheckBox.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_change_company, parent, false);
        return new CompanyHolder(view);
    }

    @Override
    public void onBindViewHolder(CompanyHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(CompanyHolder holder, int position) {
        ListItem item = items.get(position);
        ((CheckBox) holder.itemView).setChecked(item.isSelected());
        ((CheckBox) holder.itemView).setText(item.getCode());
        // A new listener per bind keeps a recycled row tied to its current item.
        holder.itemView.setOnClickListener(new CompanyItemClickListener(this,item));
    }

    public static class CompanyHolder extends RecyclerView.ViewHolder {

        public CompanyHolder(View view) {
            super(view);
        }

    }

    public void setListener(OnCompanySelectedListener listener) {
        this.listener = listener;
    }

    public interface OnCompanySelectedListener{
        void onCompanySelected(ListItem item);
    }

    /**
     * Replaces the whole list and redraws it. Null gives an empty list.
     */
    public void setItems(List<ListItem> items) {
        this.items.clear();
        if (null != items) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }
}
