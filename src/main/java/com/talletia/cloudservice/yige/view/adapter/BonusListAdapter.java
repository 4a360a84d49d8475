/*
 * Lists bonus events, one row each, showing the description, a signed amount with a currency
 * suffix and a title line. Selected items appear as positive amounts in blue with a right arrow.
 * Other items appear with a leading minus in red and no arrow. Each bind attaches a click listener
 * holding that row's item, and the listener reads this adapter's context to start the details
 * screen.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.EventInfo;

import java.util.ArrayList;
import java.util.List;

public class BonusListAdapter extends RecyclerView.Adapter<BonusListAdapter.BonusHolder> {

    private List<EventInfo> items = new ArrayList<>();
    /**
     * The context is package-visible so BonusItemClickListener can start activities with it. It is
     * taken from the first parent in createHolder, so it is set before any bind.
     */
    Context context;

    public BonusListAdapter(List<EventInfo> items) {
        if (null != items) {
            this.items.addAll(items);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BonusHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public BonusHolder createHolder(ViewGroup parent, int viewType) {
        if (null == context) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_bonus_list, parent, false);
        return new BonusHolder(view);
    }

    @Override
    public void onBindViewHolder(BonusHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(BonusHolder holder, int position) {
        final EventInfo detail = items.get(position);

        holder.typeView.setText(detail.getDescription());
        // For example, a location of "50" shows "50" plus the rmb suffix when the item is
        // selected, and "-50" plus the suffix when it is not.
        String countFlag = detail.isSelected() ? detail.getLocation() : "-" + detail.getLocation();
        String count =  countFlag + context.getResources().getString(R.string.rmb);
        holder.countView.setText(count);

        holder.countView.setTextColor(context.getResources().getColor(detail.isSelected() ? R.color.cl_blue_light : R.color.cl_red_text));
        holder.dateView.setText(detail.getTitle());

        // The bounds must be set because setCompoundDrawables draws with the drawable's own
        // bounds.
        Drawable arrow = context.getResources().getDrawable(R.drawable.ic_arrow_gray_right);
        if(arrow != null) {
            arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
            holder.countView.setCompoundDrawables(null, null, detail.isSelected() ? arrow : null, null);
        }

        // A new listener is made on every bind, so a recycled row always acts on the item it
        // currently shows.
        holder.itemLayout.setOnClickListener(new BonusItemClickListener(this,detail));
    }

    public static class BonusHolder extends RecyclerView.ViewHolder {
        public TextView typeView,dateView,countView;
        public View itemLayout;
        public BonusHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.bonus_item_layout);
            typeView = (TextView) view.findViewById(R.id.bonus_type);
            dateView = (TextView) view.findViewById(R.id.date);
            countView = (TextView) view.findViewById(R.id.bonus_count);
        }
    }

    /**
     * Passing null clears the list.
     */
    public void setData(List<EventInfo> items) {
        this.items.clear();
        if (null != items) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike setData, this calls addAll on dItems directly, so dItems must not be null.
     */
    public void appendData(List<EventInfo> dItems) {
        if (null == this.items) {
            this.items = new ArrayList<EventInfo>();
        }
        this.items.addAll(dItems);
        notifyDataSetChanged();
    }
}
