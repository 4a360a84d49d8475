/*
 * Lists LocationPoint entries, each row showing the point's title and address, with the whole row
 * clickable. Each row's click listener holds the adapter and that point. The
 * MapPlaceSelectListener from setListener stays in a package-visible field. The list is the
 * adapter's own, replaced by replaceItems.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.LocationPoint;

import java.util.ArrayList;
import java.util.List;

public class MapPlaceListAdapter extends RecyclerView.Adapter<MapPlaceListAdapter.Holder> {

    private List<LocationPoint> items = new ArrayList<>();
    MapPlaceSelectListener listener;

    public MapPlaceListAdapter(List<LocationPoint> pois) {
        if (pois != null) {
            items.addAll(pois);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Binding uses only texts and listeners, so no context is cached; the parent's context is
        // used directly for inflating.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_map_place, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LocationPoint point = items.get(position);
        holder.name.setText(point.getTitle());
        holder.detail.setText(point.getAddress());
        // A new listener on each bind keeps the point tied to the row now shown, since holders are
        // reused for other positions.
        holder.itemView.setOnClickListener(new MapPlaceClickListener(this, point));
    }

    public void setListener(MapPlaceSelectListener listener) {
        this.listener = listener;
    }

    public void replaceItems(List<LocationPoint> points) {
        items.clear();
        if (points != null) {
            items.addAll(points);
        }
        notifyDataSetChanged();
    }

    public interface MapPlaceSelectListener {
        void onPlaceSelected(LocationPoint point);
    }

    public static class Holder extends RecyclerView.ViewHolder {

        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.detail)
        TextView detail;

        public Holder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
