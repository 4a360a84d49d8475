/*
 * Shows a checkable list of ApprovalDetail entries grouped under headers taken from getNextStep. A
 * header appears only on the first row of each run of equal values, so entries must arrive sorted
 * by that value. getPositionForLetter locates a header for scrolling. togglePerson flips one
 * entry's selection, matched by getOpinion, and redraws only that row. Each check box gets a
 * PersonClickListener built from this adapter and its holder.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.ApprovalDetail;

import java.util.ArrayList;
import java.util.List;

public class SelectNotifyPersonAdapter extends RecyclerView.Adapter {
    /**
     * Package-visible, and getPersons hands it out directly, so callers can change it without
     * notifying the adapter.
     */
    List<ApprovalDetail> persons = new ArrayList<>();
    /**
     * Null until setListener runs.
     */
    OnPersonSelectedListener listener;

    public SelectNotifyPersonAdapter(List<ApprovalDetail> persons) {
        if (persons != null) {
            this.persons.addAll(persons);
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
        return persons.size();
    }

    // First position whose index letter matches the key, -1 if none; lists with at most one entry return their size.
    public int getPositionForLetter(String key) {
        int size = persons.size();
        if (size > 1) {
            for (int i = 0; i < size; ++i) {
                // key must be non-null whenever there are two or more rows, since toUpperCase is
                // called on it. The key is upper-cased but the stored value is not; for example,
                // with values A, B, B, the key b becomes B and returns 1.
                if (persons.get(i).getNextStep().equals(key.toUpperCase())) {
                    return i;
                }
            }
            return -1;
        } else {
            return size;
        }
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.recycler_item_select_notify_person, parent, false);
        return new Holder(view);
    }

    public void bindHolder(Holder holder, int position) {
        ApprovalDetail person = persons.get(position);
        // With an empty or null getUpdatedAt only the step name shows. Otherwise the two are
        // joined by two spaces, for example a step name and 10:30 become the step name followed by
        // two spaces and 10:30.
        String name = TextUtils.isEmpty(person.getUpdatedAt()) ? person.getStepName() : person.getStepName() + "  " + person.getUpdatedAt();
        holder.person.setText(name);
        holder.firstSpell.setText(person.getNextStep());
        // Setting checked on every bind keeps a reused check box from showing the previous entry's
        // state.
        holder.person.setChecked(person.isSelected());

        // Only the first row of each run shows the header. For values A, A, B, row 0 shows header
        // A with no line, row 1 matches row 0 so it shows the line instead, and row 2 differs so
        // it shows header B.
        if (position == 0) {
            holder.firstSpell.setVisibility(View.VISIBLE);
            holder.divideLine.setVisibility(View.GONE);
        } else {
            // getNextStep must be non-null for every row after the first, since equals is called
            // on it.
            if (!person.getNextStep().equals(persons.get(position - 1).getNextStep())) {
                holder.firstSpell.setVisibility(View.VISIBLE);
                holder.divideLine.setVisibility(View.GONE);
            } else {
                holder.firstSpell.setVisibility(View.GONE);
                holder.divideLine.setVisibility(View.VISIBLE);
            }
        }

        // Only the check box gets the handler, and a new one replaces the old on each bind.
        holder.person.setOnClickListener(new PersonClickListener(this, holder));
    }

    public void setListener(OnPersonSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces every entry and redraws all rows; null input empties the list.
     */
    public void setPersons(List<ApprovalDetail> persons) {
        this.persons.clear();
        if (persons != null) {
            this.persons.addAll(persons);
        }
        notifyDataSetChanged();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @Bind(R.id.first_spell)
        TextView firstSpell;
        @Bind(R.id.divide_line)
        View divideLine;
        @Bind(R.id.name)
        CheckBox person;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnPersonSelectedListener {
        void onPersonSelected(ApprovalDetail person);
    }

    /**
     * Finds the first person whose opinion equals the given one, flips that person's selection and
     * redraws only that row. A person the list lacks (a preselected leader, while the colleagues
     * are not stored yet) leaves it unchanged.
     */
    public void togglePerson(ApprovalDetail detail) {
        int index = -1;
        for (int i = 0; i < persons.size(); i++) {
            // detail.getOpinion() must be non-null. Only the first equal opinion counts, so with
            // duplicate opinions later entries are never toggled.
            if (detail.getOpinion().equals(persons.get(i).getOpinion())) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        persons.get(index).setSelected(!persons.get(index).isSelected());
        notifyItemChanged(index);
    }

    /**
     * Returns the adapter's own list, not a copy, so edits show only after a notify call.
     */
    public List<ApprovalDetail> getPersons() {
        return persons;
    }
}
