/*
 * Shows a list of ApprovalDetail entries as search-result rows in a RecyclerView. The adapter
 * keeps its own copy of the entries, which the constructor fills and setPersons replaces.
 * onCreateViewHolder inflates a row whose views Holder binds through ButterKnife, and
 * onBindViewHolder hands each row to bindPerson, which writes the text, toggles the divider and
 * attaches a click listener. The OnPersonSelectListener given to setListener sits in a
 * package-visible field, and this class never calls it itself.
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

public class SelectNotifyPersonSearchResultAdapter extends RecyclerView.Adapter {

    public static class Holder extends RecyclerView.ViewHolder {

        @Bind(value = R.id.divide_line) View divideLine;
        @Bind(value = R.id.name) TextView person;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public SelectNotifyPersonSearchResultAdapter(List<ApprovalDetail> persons) {
        if (persons != null) {
            this.persons.addAll(persons);
        }
    }

    @Override
    public int getItemCount() {
        return persons.size();
    }

    /**
     * Callers' lists are copied in, so later changes to them reach the adapter only through
     * another setPersons call.
     */
    List<ApprovalDetail> persons = new ArrayList<>();

    public Holder createHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.recycler_item_notify_person_search_result, parent, false);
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

        // Row text is the step name, followed by two spaces and the update time when one exists: a
        // step name "A" with update time "B" shows "A  B", and with no update time just "A".
        String name = "";
        if (person.getUpdatedAt() != null) {
            name = person.getStepName() + "  " + person.getUpdatedAt();
        } else {
            name = person.getStepName();
        }


        holder.person.setText(name);
        // the first row has no divider above it
        if (position == 0) {
            holder.divideLine.setVisibility(View.GONE);
        } else {
            holder.divideLine.setVisibility(View.VISIBLE);
        }
        // A new listener is made on every bind, replacing the one left over from the row this
        // holder showed before.
        holder.person.setOnClickListener(new SearchResultClickListener(this, holder));

    }

    OnPersonSelectListener listener;

    public void setListener(OnPersonSelectListener listener) {
        this.listener = listener;
    }

    public interface OnPersonSelectListener {
        void onSearchResultClick(ApprovalDetail person);
    }

    /**
     * Null empties the list, and notifyDataSetChanged then redraws every row.
     */
    public void setPersons(List<ApprovalDetail> persons) {
        this.persons.clear();
        if (persons != null) {
            this.persons.addAll(persons);
        }
        notifyDataSetChanged();
    }

}
