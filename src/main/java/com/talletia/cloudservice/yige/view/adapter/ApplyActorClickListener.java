package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import java.util.List;

/**
 * Passes holder.getAdapterPosition() and the list given at construction to the adapter's actorListener. Does
 * nothing when no listener is set.
 */
class ApplyActorClickListener implements View.OnClickListener {
    final ApplyActorAdapter adapter;
    final List items;
    final ApplyActorAdapter.Holder holder;

    ApplyActorClickListener(ApplyActorAdapter adapter, ApplyActorAdapter.Holder holder, List items) {
        this.adapter = adapter;
        this.holder = holder;
        this.items = items;
    }

    @Override
    public void onClick(View view) {
        if (adapter.actorListener != null) {
            adapter.actorListener.onActorClick(holder.getAdapterPosition(), items);
        }
    }
}
