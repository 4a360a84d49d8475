/*
 * Lists UserAccount entries, each row showing the user code, an optional user-type remark and an
 * apply button. Each apply button gets a LeaveTypeClickListener holding the adapter and that row's
 * account. The adapter keeps its own list, which replaceItems refills and redraws.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.UserAccount;

import java.util.ArrayList;
import java.util.List;

public class LeaveTypeAdapter extends RecyclerView.Adapter<LeaveTypeAdapter.Holder> {

    private List<UserAccount> items = new ArrayList<>();
    private Context context;
    /**
     * Public, and null until setOnTypeSelectListener is called.
     */
    public LeaveTypeSelectListener listener;

    public LeaveTypeAdapter(List<UserAccount> accountList) {
        if (accountList != null) {
            items.addAll(accountList);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_leave_type, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        UserAccount account = items.get(position);
        holder.type.setText(account.getUserCode());
        holder.remark.setText(account.getUserType());
        // An empty or null user type hides the remark, so "" gives GONE. Visibility is set on
        // every bind so a reused row doesn't keep an old state.
        holder.remark.setVisibility(TextUtils.isEmpty(account.getUserType()) ? View.GONE : View.VISIBLE);
        holder.apply.setOnClickListener(new LeaveTypeClickListener(this, account));
    }

    public void setOnTypeSelectListener(LeaveTypeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Clears first, so a null argument leaves no rows; notifyDataSetChanged then rebinds every
     * visible row.
     */
    public void replaceItems(List<UserAccount> accountList) {
        items.clear();
        if (accountList != null) {
            items.addAll(accountList);
        }
        notifyDataSetChanged();
    }

    public interface LeaveTypeSelectListener {
        void onTypeSelected(UserAccount account);
    }

    public static class Holder extends RecyclerView.ViewHolder {

        @Bind(R.id.type)
        TextView type;
        @Bind(R.id.remark)
        TextView remark;
        @Bind(R.id.apply)
        TextView apply;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
