/*
 * Lists saved Wi-Fi entries by SSID and BSSID, each row with a delete button. A tap goes through
 * WifiDeleteClickListener to the OnWifiDeleteListener, which gets the entry and its current
 * position and can then call removeItem to drop that row. setItems replaces the whole list.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.WifiInfo2;

import java.util.ArrayList;
import java.util.List;

public class WifiListAdapter extends RecyclerView.Adapter {

    /**
     * Taken from the first parent in createHolder, which runs before any bind.
     */
    private Context context;

    /**
     * Own copy of the entries; the constructor and setItems copy from the caller's list, and null
     * gives an empty list.
     */
    private List<WifiInfo2> items;
    /**
     * Package-private so WifiDeleteClickListener can reach it; null means delete taps are ignored.
     */
    OnWifiDeleteListener listener;

    public WifiListAdapter(final List<WifiInfo2> items) {
        this.items = new ArrayList<>();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public WifiHolder createHolder(final ViewGroup parent, final int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_wifi_list, parent, false);
        return new WifiHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindHolder((WifiHolder) holder, position);
    }

    public void bindHolder(final WifiHolder holder, final int position) {
        WifiInfo2 item = items.get(position);
        holder.ssidText.setText(item.getSsid());
        holder.bssidText.setText(item.getBssid());
        // A fresh listener per bind captures this entry, while the position is read when tapped,
        // so it stays correct after earlier rows are removed.
        holder.deleteButton.setOnClickListener(new WifiDeleteClickListener(this, item, holder));
    }

    public void setOnWifiDeleteListener(final OnWifiDeleteListener listener) {
        this.listener = listener;
    }

    public void setItems(final List<WifiInfo2> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        // Full refresh, since any number of rows may have changed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createHolder(parent, viewType);
    }

    public static class WifiHolder extends RecyclerView.ViewHolder {
        public TextView ssidText;
        public TextView bssidText;
        public ImageView deleteButton;

        public WifiHolder(final View itemView) {
            super(itemView);
            ssidText = (TextView) itemView.findViewById(R.id.wifi_ssid);
            bssidText = (TextView) itemView.findViewById(R.id.wifi_bssid);
            deleteButton = (ImageView) itemView.findViewById(R.id.delete);
        }
    }

    /**
     * The position is the adapter position at tap time, suitable for removeItem.
     */
    public interface OnWifiDeleteListener {
        void onWifiDelete(WifiInfo2 wifi, int position);
    }

    /**
     * Negative positions and positions at or past the end are ignored. A valid removal animates just
     * that row.
     */
    public void removeItem(final int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }
}
