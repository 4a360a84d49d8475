/*
 * Lists LeaveApplyItem entries in a RecyclerView, spreading each item's text across eight
 * TextViews. bindHolder shows the applicant name and leave type, hides the urgent marker unless
 * isUrgent is true, and shows the end time, start time, remark and approval note only when each is
 * non-empty. The end time and remark views also get an icon that setClockTypeIcon picks from
 * getDayCount and getStatus. The Context needed to load that icon comes from the parent in
 * createHolder, which always runs before a holder is bound. ClockAbnormalAdapter nests this
 * adapter and swaps its records through setRecords.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.LeaveApplyItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 单天考勤打卡记录适配器
 */
public class AttendanceRecordAdapter extends RecyclerView.Adapter {
  
  /**
   * A null list leaves the adapter empty; otherwise the references are copied into the adapter's
   * own list.
   */
  public AttendanceRecordAdapter(List<LeaveApplyItem> records) {
    if (records != null) this.records.addAll(records);
  }
  
  
  /**
   * Set by createHolder from the first parent seen; setClockTypeIcon needs it to load drawables.
   */
  private Context context;
  
  List<LeaveApplyItem> records = new ArrayList<>();
  
  
  /**
   * Type 1 to 5 picks an icon. Any other value clears the view's compound drawables.
   * setBounds is required because setCompoundDrawables draws using the drawable's own bounds.
   */
  private void setClockTypeIcon(TextView view, int type) {
    switch (type) {
      case 1:
        Drawable gps = ContextCompat.getDrawable(context, R.drawable.ic_clock_type_gps);
        gps.setBounds(0, 0, gps.getMinimumWidth(), gps.getMinimumHeight());
        view.setCompoundDrawables(gps, null, null, null);
        break;
      
      case 2:
        Drawable wifi = ContextCompat.getDrawable(context, R.drawable.ic_clock_type_wifi);
        wifi.setBounds(0, 0, wifi.getMinimumWidth(), wifi.getMinimumHeight());
        view.setCompoundDrawables(wifi, null, null, null);
        break;
      
      case 3:
        Drawable imp = ContextCompat.getDrawable(context, R.drawable.ic_clock_type_import);
        imp.setBounds(0, 0, imp.getMinimumWidth(), imp.getMinimumHeight());
        view.setCompoundDrawables(imp, null, null, null);
        break;
      
      case 4:
        Drawable machine = ContextCompat.getDrawable(context, R.drawable
            .ic_clock_type_machine);
        machine.setBounds(0, 0, machine.getMinimumWidth(), machine.getMinimumHeight());
        view.setCompoundDrawables(machine, null, null, null);
        break;
      
      case 5:
        Drawable apply = ContextCompat.getDrawable(context, R.drawable.ic_clock_type_apply);
        apply.setBounds(0, 0, apply.getMinimumWidth(), apply.getMinimumHeight());
        view.setCompoundDrawables(apply, null, null, null);
        break;
      
      default:
        view.setCompoundDrawables(null, null, null, null);
        break;
    }
  }
  
  
  @Override
  public int getItemCount() { return records.size(); }
  
  
  public Holder createHolder(ViewGroup parent, int viewType) {
    // Kept from the first parent only; later parents do not replace it.
    if (context == null) context = parent.getContext();
    
    View view = LayoutInflater.from(context).inflate(R.layout
        .recycler_item_attendance_record, parent, false);
    
    return new Holder(view);
  }
  
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    bindHolder((Holder) viewHolder, position);
  }
  
  
  public void bindHolder(Holder viewHolder, int position) {
    LeaveApplyItem record = records.get(position);
    // The duration view carries the applicant name, and clockIn carries the leave type.
    viewHolder.duration.setText(record.getApplicantName());
    
    viewHolder.state.setVisibility(record.isUrgent() ? View.VISIBLE : View.GONE);
    
    viewHolder.clockIn.setText(record.getLeaveType());
    viewHolder.clockInType.setText(record.getEndTime());
    
    // Each optional view is set both visible and gone, because a recycled row may keep the last
    // row's state. For example, an empty end time hides clockInType and skips its icon.
    if (!TextUtils.isEmpty(record.getEndTime())) {
      viewHolder.clockInType.setVisibility(View.VISIBLE);
      setClockTypeIcon(viewHolder.clockInType, record.getDayCount());
    } else {
      viewHolder.clockInType.setVisibility(View.GONE);
    }
    
    if (TextUtils.isEmpty(record.getStartTime())) {
      viewHolder.clockInAbnormal.setVisibility(View.GONE);
    } else {
      viewHolder.clockInAbnormal.setVisibility(View.VISIBLE);
      viewHolder.clockInAbnormal.setText(record.getStartTime());
    }
    
    viewHolder.clockOut.setText(record.getReason());
    viewHolder.clockOutType.setText(record.getRemark());
    
    // The remark view's icon comes from getStatus, checked against the same 1 to 5 cases; any
    // other value clears it.
    if (!TextUtils.isEmpty(record.getRemark())) {
      viewHolder.clockOutType.setVisibility(View.VISIBLE);
      setClockTypeIcon(viewHolder.clockOutType, record.getStatus());
    } else {
      viewHolder.clockOutType.setVisibility(View.GONE);
    }
    
    if (TextUtils.isEmpty(record.getApprovalNote())) {
      viewHolder.clockOutAbnormal.setVisibility(View.GONE);
    } else {
      viewHolder.clockOutAbnormal.setVisibility(View.VISIBLE);
      viewHolder.clockOutAbnormal.setText(record.getApprovalNote());
    }

    // Both abnormal views get fresh listeners on each bind, replacing those from the row's earlier
    // use.
    viewHolder.clockInAbnormal.setOnClickListener(new AttendanceRecordClickListener(this, viewHolder));

    viewHolder.clockOutAbnormal.setOnClickListener(new AttendanceRecordClickListener(this, viewHolder));
  }
  
  
  /**
   * Set through setListener; ClockAbnormalAdapter supplies one for each nested list.
   */
  OnRecordClickListener listener;
  
  
  public void setListener(OnRecordClickListener listener) {
    this.listener = listener;
  }
  
  
  /**
   * Replaces all rows, with null clearing them, and redraws the whole list.
   */
  public void setRecords(List<LeaveApplyItem> records) {
    this.records.clear();
    
    if (records != null) this.records.addAll(records);
    
    notifyDataSetChanged();
  }
  
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createHolder(parent, viewType);
  }
  
  
  public void clear() {
    records.clear();
    notifyDataSetChanged();
  }
  
  
  public static class Holder extends RecyclerView.ViewHolder {
    @Bind(R.id.duration)             TextView duration;
    @Bind(R.id.state)                TextView state;
    @Bind(R.id.clock_in)             TextView clockIn;
    @Bind(R.id.clock_in_type)        TextView clockInType;
    @Bind(R.id.clock_in_abnormal)    TextView clockInAbnormal;
    @Bind(R.id.clock_out)            TextView clockOut;
    @Bind(R.id.clock_out_type)       TextView clockOutType;
    @Bind(R.id.clock_out_abnormal)   TextView clockOutAbnormal;

    public Holder(View itemView) {
      super(itemView);
      
      ButterKnife.bind(this, itemView);
    }
  }
  
  
  public interface OnRecordClickListener {
    void onRecordClick(LeaveApplyItem record);
  }
}
