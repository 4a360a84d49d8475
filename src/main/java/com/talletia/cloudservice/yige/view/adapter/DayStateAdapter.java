/*
 * Lists LeaveApplyInfo entries. Each row has two texts, an optional deal button, an optional
 * revoke button and a nested list of LeaveApplyItem records. onBindViewHolder uses the approved
 * and draft flags to decide what is visible, and two string codes to pick the revoke button's
 * label and style. Click handling goes to listener objects built with the adapter and the row's
 * data. The DayStateSelectListener from setListener is passed down to each nested record list.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.LeaveApplyInfo;
import com.talletia.cloudservice.yige.modle.LeaveApplyItem;

import java.util.ArrayList;
import java.util.List;

public class DayStateAdapter extends RecyclerView.Adapter<DayStateAdapter.Holder> {

    private List<LeaveApplyInfo> items = new ArrayList<>();
    /**
     * Null until the first onCreateViewHolder. The two style helpers and bindRecords read it, so
     * they may only run while binding.
     */
    Context context;
    /**
     * Read at bind time, so a listener set after rows are shown reaches them only once they are
     * bound again.
     */
    DayStateSelectListener listener;

    public DayStateAdapter(List<LeaveApplyInfo> leaveApplyInfos) {
        if (leaveApplyInfos != null) {
            items.addAll(leaveApplyInfos);
        }
    }

    /**
     * 应用可激活的TextView样式
     * @param tv 目标TextView
     * @param textResId 文字id
     */
    private void applyActiveStyle(TextView tv, int textResId) {
        tv.setText(textResId);
        tv.setBackgroundResource(R.drawable.selector_tv_deal_abnormal);
        tv.setEnabled(true);
        tv.setTextColor(ContextCompat.getColor(context, R.color.cl_blue_normal));
        // Padding is given in dp as 12 by 5. At density 2.0 this becomes 24 px left and right and
        // 10 px top and bottom.
        float density = context.getResources().getDisplayMetrics().density;
        tv.setPadding((int) (12f * density), (int) (5f * density), (int) (12f * density), (int) (5f * density));
    }

    /**
     * 应用不可激活的TextView样式
     * @param tv 目标TextView
     * @param textResId 文字id
     */
    private void applyInactiveStyle(TextView tv, int textResId) {
        tv.setText(textResId);
        // Resource id 0 removes the background, and the zero padding undoes what applyActiveStyle
        // set on a reused holder.
        tv.setBackgroundResource(0);
        tv.setEnabled(false);
        tv.setTextColor(ContextCompat.getColor(context, R.color.cl_gray_light_text));
        tv.setPadding(0, 0, 0, 0);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public DayStateAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_day_state, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LeaveApplyInfo info = items.get(position);
        holder.state.setText(info.getLeaveId());
        holder.range.setText(info.getLeaveStatus());
        // Deal shows only when both flags are false; if either flag is true it is GONE.
        holder.deal.setVisibility(info.isApproved() || info.isDraft() ? View.GONE : View.VISIBLE);
        // Revoke is considered only when both flags are true, which is exactly when deal is
        // hidden.
        boolean abnormal = info.isApproved() && info.isDraft();
        if ("Z001209".equals(info.getEndDate()) && abnormal) {//恢复工作通过此状态区分
            holder.revoke.setVisibility(View.VISIBLE);
            // A code matching no case leaves the text and style from the holder's previous
            // binding.
            switch (info.getPhone()) {
                case "Z007801"://可恢复
                    applyActiveStyle(holder.revoke, R.string.resumption);
                    break;
                case "Z007802"://恢复中
                    applyInactiveStyle(holder.revoke, R.string.resumptioning);
                    break;
                case "Z007803"://恢复完成
                    applyInactiveStyle(holder.revoke, R.string.resumption_complete);
                    break;
            }
        } else if ("Z001210".equals(info.getEndDate()) && abnormal) {//取消出差通过此状态区分
            holder.revoke.setVisibility(View.VISIBLE);
            switch (info.getPhone()) {
                case "Z007901":
                    applyActiveStyle(holder.revoke, R.string.cancel_trip);
                    break;
                case "Z007902":
                    applyInactiveStyle(holder.revoke, R.string.canceling_trip);
                    break;
                case "Z007903":
                    applyInactiveStyle(holder.revoke, R.string.cancel_trip_complete);
                    break;
            }
        } else {
            holder.revoke.setVisibility(View.GONE);
        }
        // Sub-records are bound only for entries that are neither approved nor draft, which are
        // the same rows that show deal. Other rows have any earlier records emptied.
        if (!info.isApproved() && !info.isDraft()) {
            holder.bindRecords(info.getItems(), context, info, listener);
        } else if (holder.recordAdapter != null) {
            holder.recordAdapter.setRecords(new ArrayList<LeaveApplyItem>());
        }
        if (info.getItems().isEmpty()) {
            holder.record.setVisibility(View.GONE);
        }
        // Fresh listener objects are made on every bind, so each holds the info of the entry this
        // reused holder now shows.
        holder.deal.setOnClickListener(new DayStateClickListener(this, info));
        holder.revoke.setOnClickListener(new ResumptionClickListener(this, info));
        // The arrow shows only when the entry has sub-items; getItems must not return null here.
        holder.arrow.setVisibility(info.getItems().isEmpty() ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new ExpandClickListener(this, holder, info));
    }

    public void setListener(DayStateSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Clears first, so a null argument leaves no rows, then redraws every row.
     */
    public void replaceItems(List<LeaveApplyInfo> leaveApplyInfos) {
        items.clear();
        if (leaveApplyInfos != null) {
            items.addAll(leaveApplyInfos);
        }
        notifyDataSetChanged();
    }

    public interface DayStateSelectListener {
        void onDayStateSelected(LeaveApplyInfo info);
    }

    public static class Holder extends RecyclerView.ViewHolder {

        @Bind(R.id.state)
        TextView state;
        @Bind(R.id.range)
        TextView range;
        @Bind(R.id.deal)
        TextView deal;
        @Bind(R.id.revoke)
        TextView revoke;
        @Bind(R.id.arrow)
        ImageView arrow;
        @Bind(R.id.record)
        RecyclerView record;
        /**
         * Created by the first bindRecords call and reused afterwards; null means this holder has
         * never bound records.
         */
        private AttendanceRecordAdapter recordAdapter;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * On every call, sets a vertical layout with nested scrolling off. It then creates the
         * nested adapter or swaps its records, and installs a new DayRecordListener holding this
         * holder, the outer listener and the current info.
         */
        public void bindRecords(List<LeaveApplyItem> items, Context context, final LeaveApplyInfo info, DayStateSelectListener listener) {
            record.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            record.setNestedScrollingEnabled(false);
            if (recordAdapter == null) {
                recordAdapter = new AttendanceRecordAdapter(items);
                record.setAdapter(recordAdapter);
            } else {
                recordAdapter.setRecords(items);
            }
            recordAdapter.setListener(new DayRecordListener(this, listener, info));
        }
    }
}
