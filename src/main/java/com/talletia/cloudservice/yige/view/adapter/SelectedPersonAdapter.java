/*
 * Lists chosen ApprovalDetail entries, one step name per row. The constructor and setPersons copy
 * entries into a private list. onCreateViewHolder inflates the row, and onBindViewHolder passes it
 * to bindPerson, which sets the text and a click listener. The OnPersonClickListener registered
 * with setListener sits in a package-visible field and is not called by this class.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.ApprovalDetail;

import java.util.ArrayList;
import java.util.List;

public class SelectedPersonAdapter extends RecyclerView.Adapter {
    public static class Holder extends RecyclerView.ViewHolder {

        @Bind(value = R.id.person) TextView name;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public SelectedPersonAdapter(List<ApprovalDetail> persons) {
        if (persons != null) {
            this.persons.addAll(persons);
        }
    }

    @Override
    public int getItemCount() {
        return persons.size();
    }

    /**
     * Holds copies only: null input leaves the list empty, and getItemCount then returns 0.
     */
    private List<ApprovalDetail> persons = new ArrayList<>();

    public Holder createHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.recycler_item_selected_person, parent, false);
        return new Holder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPerson((Holder) holder, position);
    }

    public void bindPerson(Holder holder, int position) {

        ApprovalDetail person = persons.get(position);

        holder.name.setText(person.getStepName());

        // The listener is given the entry object itself rather than its position, so each row's
        // listener stays tied to the entry bound at that time.
        holder.name.setOnClickListener(new SelectedPersonClickListener(this, person));

    }

    OnPersonClickListener listener;

    public void setListener(OnPersonClickListener listener) {
        this.listener = listener;
    }

    public interface OnPersonClickListener {
        void onPersonRemoved(ApprovalDetail person);
    }

    /**
     * Replaces all entries and redraws every row; null empties the list.
     */
    public void setPersons(List<ApprovalDetail> persons) {
        this.persons.clear();
        if (persons != null) {
            this.persons.addAll(persons);
        }
        notifyDataSetChanged();
    }

}
