/*
 * Shows LocationPoint entries as rows with a title, an address and a mark that appears only on
 * selected points. The adapter keeps its own list; the constructor, setPlaces and addPlaces fill
 * it, and the framework reads it through getItemCount and onBindViewHolder. Selection lives on
 * each LocationPoint, so getSelectedPlace learns it only by scanning that list. Each bind attaches
 * a MapSelectPlaceClickListener built from this adapter and the holder to the whole row.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.LocationPoint;

import java.util.ArrayList;
import java.util.List;

public class MapSelectPlaceListAdapter extends RecyclerView.Adapter {
    /**
     * Entries are copied out of the caller's list rather than kept by reference, so later edits to
     * that list reach the rows only through setPlaces or addPlaces.
     */
    List<LocationPoint> places = new ArrayList<>();
    /**
     * Null until setListener runs; package visibility leaves it reachable to other classes in this
     * package.
     */
    OnPlaceSelectedListener listener;

    /**
     * A null list leaves the adapter with zero rows.
     */
    public MapSelectPlaceListAdapter(List<LocationPoint> places) {
        if (places != null) {
            this.places.addAll(places);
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
        return places.size();
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.recycler_item_map_select_place, parent, false);
        return new Holder(view);
    }

    public void bindHolder(Holder holder, int position) {
        LocationPoint point = places.get(position);
        holder.name.setText(point.getTitle());
        holder.detail.setText(point.getAddress());
        // Both branches are set on every bind because holders are reused: a row that showed a
        // selected point must hide the mark for an unselected one. GONE also frees the mark's
        // space.
        holder.select.setVisibility(point.isSelected() ? View.VISIBLE : View.GONE);
        // A new listener replaces the old one on every bind, so a recycled holder never keeps a
        // click handler from its previous position.
        holder.itemView.setOnClickListener(new MapSelectPlaceClickListener(this, holder));
    }

    public void setListener(OnPlaceSelectedListener listener) {
        this.listener = listener;
    }

    public void setPlaces(List<LocationPoint> places) {
        this.places.clear();
        if (places != null) {
            this.places.addAll(places);
        }
        // Notifies even for null input, so passing null clears every row.
        notifyDataSetChanged();
    }

    /**
     * Scans in list order and returns the first selected point, or null when none is selected; if
     * several are selected, only the earliest comes back.
     */
    public LocationPoint getSelectedPlace() {
        for (LocationPoint point : places) {
            if (point.isSelected()) {
                return point;
            }
        }
        return null;
    }

    /**
     * Appends after the existing points; null input changes nothing and skips the redraw.
     */
    public void addPlaces(List<LocationPoint> places) {
        if (places != null) {
            this.places.addAll(places);
            notifyDataSetChanged();
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.detail)
        TextView detail;
        @Bind(R.id.select)
        ImageView select;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnPlaceSelectedListener {
        void onPlaceSelected(LocationPoint place);
    }
}
