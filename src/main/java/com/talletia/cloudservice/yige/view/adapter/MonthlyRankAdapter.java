/*
 * Draws a monthly ranking: each AwardModel becomes a row with its place number, a round avatar, a
 * name, and total, gold, silver and bronze counts. The place number comes from the row position,
 * not from the model, so the list must already be in rank order. The Context is taken from the
 * first parent in createHolder and reused by bindHolder for Glide, so a holder has to be created
 * before any bind.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.AwardModel;
import com.talletia.cloudservice.yige.transform.CircleCropTransformation;

import java.util.ArrayList;
import java.util.List;

public class MonthlyRankAdapter extends RecyclerView.Adapter {
    private List<AwardModel> items = new ArrayList<>();
    /**
     * Set once from the first parent seen and never replaced; bindHolder depends on it being
     * non-null.
     */
    private Context context;

    public MonthlyRankAdapter(List<AwardModel> items) {
        if (items != null) {
            this.items.addAll(items);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((Holder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        // Only the first parent's context is stored; later calls keep that first one.
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.recycler_item_monthly_rank, parent, false);
        return new Holder(view);
    }

    public void bindHolder(Holder holder, int position) {
        AwardModel item = items.get(position);
        // Rank is position plus one, so row 0 shows 1 and row 9 shows 10.
        holder.rank.setText(String.valueOf(position + 1));
        holder.name.setText(item.getName());
        holder.gold.setText(String.valueOf(item.getGold()));
        holder.sliver.setText(String.valueOf(item.getSilver()));
        holder.bronze.setText(String.valueOf(item.getBronze()));
        holder.total.setText(String.valueOf(item.getTotal()));
        // Positions 0, 1 and 2 (ranks 1 to 3) get the first color and all later rows the second.
        // Both branches are set because holders are reused across positions.
        holder.rank.setTextColor(Color.parseColor(position < 3 ? "#FF8400" : "#D9D9D9"));
        // Loads the avatar through CircleCropTransformation. The default head drawable shows while
        // loading and again if the load fails.
        Glide
                .with(context)
                .load(item.getHeadUrl())
                .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new CircleCropTransformation(context)})
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .into(holder.head);
    }

    /**
     * Replaces every entry and redraws all rows; null input leaves the ranking empty.
     */
    public void setItems(List<AwardModel> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @Bind(R.id.rank)
        TextView rank;
        @Bind(R.id.head)
        ImageView head;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.total)
        TextView total;
        @Bind(R.id.gold)
        TextView gold;
        @Bind(R.id.sliver)
        TextView sliver;
        @Bind(R.id.bronze)
        TextView bronze;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
