/*
 * Shows saved LocationModel places as rows with a name, an address and a delete icon. The adapter
 * keeps a private copy of the places. setPlaces replaces them all, while removeItem takes out one
 * row and animates it. Each bind gives the delete icon a PlaceClickListener built from this
 * adapter, the row's model and its holder. OnPlaceDeleteListener, stored by setListener, receives
 * a LocationModel together with a position.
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

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.LocationModel;

import java.util.ArrayList;
import java.util.List;

public class PlaceListAdapter extends RecyclerView.Adapter {
    private List<LocationModel> places = new ArrayList<>();
    /**
     * Taken from the first parent in createHolder and never replaced afterwards.
     */
    private Context context;
    /**
     * Null until setListener runs; package visibility leaves it reachable to other classes in this
     * package.
     */
    OnPlaceDeleteListener listener;

    public PlaceListAdapter(List<LocationModel> locationModels) {
        if (locationModels != null) {
            places.addAll(locationModels);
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
        // Only the first parent's context is kept; later parents are ignored.
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.recycler_item_place_list, parent, false);
        return new Holder(view);
    }

    public void bindHolder(Holder holder, int position) {
        LocationModel item = places.get(position);
        holder.name.setText(item.getName());
        holder.address.setText(item.getAddress());
        // Only the delete icon gets a handler, not the whole row. A fresh listener replaces the
        // old one on each bind, so a recycled holder never acts on its previous model.
        holder.delete.setOnClickListener(new PlaceClickListener(this, item, holder));
    }

    public void setListener(OnPlaceDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * Clears first, so null input leaves an empty list, and then redraws every row.
     */
    public void setPlaces(List<LocationModel> places) {
        this.places.clear();
        if (places != null) {
            this.places.addAll(places);
        }
        notifyDataSetChanged();
    }

    /**
     * Removes one row and animates only that row. Negative positions and positions at or past the
     * size are ignored. Later rows move up by one: removing 2 from 5 items leaves 4, and former
     * rows 3 and 4 become 2 and 3.
     */
    public void removeItem(int position) {
        if (position >= 0 && position < places.size()) {
            places.remove(position);
            notifyItemRemoved(position);
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.address)
        TextView address;
        @Bind(R.id.delete)
        ImageView delete;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The position is passed with the model so the receiver can call removeItem for that row.
     */
    public interface OnPlaceDeleteListener {
        void onDelete(LocationModel location, int position);
    }
}
