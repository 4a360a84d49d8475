/*
 * Shows a ranking list in a RecyclerView, one row per SimpleRecord with a rank, a round avatar, a
 * title and a description. The adapter keeps its own list, filled by the constructor and refilled
 * by replaceItems. Each row's rank comes from its position at bind time. The context is taken from
 * the first parent given to onCreateViewHolder and is reused for inflating and for the Glide loads
 * in onBindViewHolder.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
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
import com.talletia.cloudservice.yige.modle.SimpleRecord;
import com.talletia.cloudservice.yige.transform.CircleCropTransformation;

import java.util.ArrayList;
import java.util.List;

public class DailyRankAdapter extends RecyclerView.Adapter<DailyRankAdapter.Holder> {

    /**
     * Own list. Only the elements of the caller's list are added, so later changes to that list
     * reach the adapter only through replaceItems.
     */
    private List<SimpleRecord> items = new ArrayList<>();
    private Context context;

    public DailyRankAdapter(List<SimpleRecord> records) {
        if (records != null) {
            items.addAll(records);
        }
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cached once and never replaced. onBindViewHolder needs it for Glide, and RecyclerView
        // creates a holder before binding one, so it is set by then.
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_daily_rank_list, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SimpleRecord record = items.get(position);
        // The rank is written back into the record, so position 0 becomes id 1 and position 4
        // becomes id 5. The stored id changes whenever the record is bound at another position.
        record.setId(position + 1);
        holder.rank.setText(String.valueOf(record.getId()));
        holder.name.setText(record.getTitle());
        holder.time.setText(record.getDescription());

        // Ids 1 to 3 show a medal image in place of the number. Any other id hides the medal with
        // INVISIBLE, which keeps its space, and shows the rank text. Every branch sets both views,
        // which matters because holders are reused between top and lower rows.
        switch (record.getId()) {
            case 1:
                holder.symbol.setVisibility(View.VISIBLE);
                holder.rank.setVisibility(View.GONE);
                holder.symbol.setImageResource(R.drawable.ic_rank_gold);
                break;
            case 2:
                holder.symbol.setVisibility(View.VISIBLE);
                holder.rank.setVisibility(View.GONE);
                holder.symbol.setImageResource(R.drawable.ic_rank_sliver);
                break;
            case 3:
                holder.symbol.setVisibility(View.VISIBLE);
                holder.rank.setVisibility(View.GONE);
                holder.symbol.setImageResource(R.drawable.ic_rank_bronze);
                break;
            default:
                holder.symbol.setVisibility(View.INVISIBLE);
                holder.rank.setVisibility(View.VISIBLE);
                break;
        }

        // The subtitle is used as the avatar URL, and the default head is shown both while loading
        // and when the load fails.
        Glide
                .with(context)
                .load(record.getSubtitle())
                .transform(new CircleCropTransformation(context))
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .into(holder.head);
    }

    public void replaceItems(List<SimpleRecord> simpleRecords) {
        items.clear();
        if (simpleRecords != null) {
            items.addAll(simpleRecords);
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
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.symbol)
        ImageView symbol;
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
