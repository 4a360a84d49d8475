/*
 * Fills a RecyclerView with sign records, each row showing an unread marker, a name, a time, a
 * labelled location and a circular head image loaded by Glide. Records live in a list owned by the
 * adapter: the constructor and setRecords fill it, and addRecords extends it at the end.
 * createHolder stores the Context of the first parent it sees. bindRecord relies on that Context
 * for string resources and for Glide, so a holder must be created before any row is bound.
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
import com.talletia.cloudservice.yige.modle.SignRecord;
import com.talletia.cloudservice.yige.transform.CircleCropTransformation;

import java.util.ArrayList;
import java.util.List;

public class SignRecordAdapter extends RecyclerView.Adapter {

    public static class Holder extends RecyclerView.ViewHolder {

        @Bind(value = R.id.name) TextView name;
        @Bind(value = R.id.time) TextView time;
        @Bind(value = R.id.head) ImageView head;
        @Bind(value = R.id.location) TextView location;
        @Bind(value = R.id.is_read) View isRead;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    List<SignRecord> records = new ArrayList<>();

    public SignRecordAdapter(List<SignRecord> records) {
        if (records != null) {
            this.records.addAll(records);
        }
    }

    /**
     * Null until the first createHolder call, then reused for every row.
     */
    Context context;

    @Override
    public int getItemCount() {
        return records.size();
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.recycler_item_sign_record, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRecord((Holder) holder, position);
    }

    public void bindRecord(Holder holder, int position) {
        SignRecord record = records.get(position);

        // The marker view is shown only for records that are not yet read.
        if (record.isRead()) {
            holder.isRead.setVisibility(View.GONE);
        } else {
            holder.isRead.setVisibility(View.VISIBLE);
        }

        holder.name.setText(record.getName());
        holder.time.setText(record.getTime());

        String locationHead = context.getResources().getString(R.string.sign_place);
        String locationInfo = record.getLocation();
        // With a sign_place string "P" and location "L", the row shows "P: L".
        locationInfo = (locationHead + ": " + locationInfo);
        holder.location.setText(locationInfo);

        // default head image while loading and on failure
        Glide.with(context)
                .load(record.getHeadUrl())
                .error(R.drawable.ic_default_head)
                .placeholder(R.drawable.ic_default_head)
                .transform(new CircleCropTransformation(context))
                .into(holder.head);

        // Each bind attaches a new listener that is given both the record and the holder.
        holder.itemView.setOnClickListener(new SignRecordClickListener(this, record, holder));
    }

    /**
     * Unlike addRecords, this method notifies nothing, so the caller must refresh the RecyclerView
     * after calling it.
     */
    public void setRecords(List<SignRecord> records) {
        this.records.clear();
        if (records != null) {
            this.records.addAll(records);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return createHolder(parent, position);
    }

    public void addRecords(List<SignRecord> records) {
        if (records != null) {
            int start = this.records.size();
            this.records.addAll(records);
            // With 10 rows already present and 4 added, rows 10 to 13 are announced as inserted;
            // null adds nothing.
            notifyItemRangeInserted(start, records.size());
        }
    }
}
