/*
 * Lists AbnormalClockItem entries in a RecyclerView; each row shows the item's type and range. For
 * items not yet dealt with, it also shows a deal button and a nested list of LeaveApplyItem
 * records drawn by an AttendanceRecordAdapter. The outer adapter takes its Context from the first
 * parent in createHolder and passes it, the item and the current listener into Holder.bindRecords.
 * Taps on the deal button, the row and the nested records go to listener objects built with this
 * adapter or the holder.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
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
import com.talletia.cloudservice.yige.modle.AbnormalClockItem;
import com.talletia.cloudservice.yige.modle.LeaveApplyItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤异常列表适配器
 */
public class ClockAbnormalAdapter extends RecyclerView.Adapter {
  
  public ClockAbnormalAdapter(List<AbnormalClockItem> items) {
    if (items != null) this.items.addAll(items);
  }
  
  
  private Context context;
  
  /**
   * Owned list; the constructor and setItems copy references into it, and null means empty.
   */
  List<AbnormalClockItem> items = new ArrayList<>();
  
  
  @Override
  public int getItemCount() { return items.size(); }
  
  
  public Holder createHolder(ViewGroup parent, int viewType) {
    if (context == null) context = parent.getContext();
    View view = LayoutInflater.from(context).inflate(R.layout
        .recycler_item_clock_abnormal_list, parent, false);
    return new Holder(view);
  }
  
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    bindHolder((Holder) viewHolder, position);
  }
  
  
  public void bindHolder(Holder viewHolder, int position) {
    AbnormalClockItem item = items.get(position);
    viewHolder.type.setText(item.getType());
    viewHolder.range.setText(item.getRange());
    // The deal button is shown only while isDealt is false.
    viewHolder.deal.setVisibility(item.isDealt() ? View.GONE : View.VISIBLE);
    
    // Nested records are bound only for items not yet dealt with; for dealt items the nested list
    // is not touched.
    if (!item.isDealt()) {
      viewHolder.bindRecords(item.getItems(), context, item, listener);
    }
    
    viewHolder.deal.setOnClickListener(new ClockAbnormalClickListener(this, viewHolder));

    // Fresh listeners on every bind replace those from the row's earlier item.
    viewHolder.itemView.setOnClickListener(new ExpandToggleListener(this, viewHolder, item));
  }
  
  
  /**
   * The value handed to nested lists is read at bind time, so a later setListener reaches them
   * only when their rows bind again.
   */
  OnAbnormalClickListener listener;
  
  
  public void setListener(OnAbnormalClickListener listener) {
    this.listener = listener;
  }
  
  
  public void setItems(List<AbnormalClockItem> items) {
    this.items.clear();
    
    if (items != null) this.items.addAll(items);
    
    notifyDataSetChanged();
  }
  
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createHolder(parent, viewType);
  }
  
  
  public static class Holder extends RecyclerView.ViewHolder {
    @Bind(R.id.type)    TextView     type;
    @Bind(R.id.range)   TextView     range;
    @Bind(R.id.deal)    TextView     deal;
    @Bind(R.id.arrow)   ImageView    arrow;
    @Bind(R.id.record)  RecyclerView record;
    
    /**
     * Built on the first bindRecords call and kept for the life of the holder.
     */
    private AttendanceRecordAdapter recordAdapter;
    
    
    public Holder(View itemView) {
      super(itemView);
      
      ButterKnife.bind(this, itemView);
    }
    
    
    public void bindRecords(List<LeaveApplyItem> records, Context context, AbnormalClockItem
        item, OnAbnormalClickListener listener) {
      // A new vertical layout manager is attached on every call and replaces the previous one.
      record.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
      record.setNestedScrollingEnabled(false);
      
      // The inner adapter is built once per holder and reused. Its listener is replaced on every
      // call, so it reports the item and listener passed last.
      if (recordAdapter == null) {
        recordAdapter = new AttendanceRecordAdapter(records);
        recordAdapter.setListener(new ClockAbnormalItemClickListener(this, listener, item));
        record.setAdapter(recordAdapter);
      } else {
        recordAdapter.setRecords(records);
        recordAdapter.setListener(new ClockAbnormalItemClickListener(this, listener, item));
      }
    }
  }
  
  
  public interface OnAbnormalClickListener {
    void onAbnormalClick(AbnormalClockItem item);
  }
}
