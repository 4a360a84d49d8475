/*
 * Shows a list of apply records in a RecyclerView, one row per record, styling each row by the
 * record's process code and business type. The adapter keeps its own copy of the records, which
 * setData replaces wholesale. onCreateViewHolder and onBindViewHolder delegate to createHolder and
 * bindHolder. bindHolder fills an ApplyRecordHolder and attaches an ApplyRecordItemClickListener,
 * which captures the record and reads the adapter's context to open the details screen.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.apply.BusinessType;
import com.talletia.cloudservice.yige.modle.ApplyRecord;

import java.util.ArrayList;
import java.util.List;

public class ApplyRecordAdapter extends RecyclerView.Adapter {

    /**
     * Package-private so ApplyRecordItemClickListener can use it to start the details activity; it
     * is also used here for colors and string resources, so it must not be null.
     */
    Context context;

  /**
   * The adapter's own list; callers' lists are copied in, so later changes to them do not show
   * until setData is called again.
   */
  private List<ApplyRecord> items;

  public ApplyRecordAdapter(final List<ApplyRecord> items, final Context context) {
    this.context = context;
    this.items = new ArrayList<>();
    if (items != null) {
      this.items.addAll(items);
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Inflates from the parent's context rather than the stored one; the view type is ignored since
   * every row uses the same layout.
   */
  public ApplyRecordHolder createHolder(final ViewGroup parent, final int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_apply_record, parent, false);
    return new ApplyRecordHolder(view);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    bindHolder((ApplyRecordHolder) holder, position);
  }

  /**
   * Rebinds every field of the holder from the record at position, because holders are reused
   * across records; position must be within the items list.
   */
  public void bindHolder(final ApplyRecordHolder holder, final int position) {
    ApplyRecord record = items.get(position);
    holder.typeText.setText(record.getTypeName());

    String process = record.getProcess();
    holder.processText.setText(process);
    // Java's string switch throws NullPointerException on a null process code. A code matching
    // none of the four cases leaves the text color untouched, so a reused row keeps whatever color
    // its previous record set.
    switch(record.getProcessCode()) {
      case "Z001701":
        holder.processText.setTextColor(ContextCompat.getColor(context,R.color.cl_blue_light));
        break;
      case "Z001702":
        holder.processText.setTextColor(ContextCompat.getColor(context,R.color.cl_gray_light_text));
        break;
      case "Z001703":
        holder.processText.setTextColor(ContextCompat.getColor(context,R.color.cl_red_text));
        break;
      case "Z001704":
        holder.processText.setTextColor(ContextCompat.getColor(context,R.color.cl_green_text));
        break;
    }

    holder.updateTimeText.setText(record.getUpdateTime());
    holder.item1Content.setText(record.getItem1Content());
    holder.item2Content.setText(record.getItem2Content());


    // The business type is compared against BusinessType ids one branch at a time; the first match
    // picks the icon and the two label texts shown before item1Content and item2Content.
    int type = record.getBusinessType();

    if (type == BusinessType.BUSINESS_REGULAR.getId()) {
      holder.typeIcon.setBackgroundResource(R.drawable.im_apply_regular_small);
      // Labels are built as resource text plus ": ", so a regular record shows its two values
      // after the regular_date and entry_date labels.
      holder.item1Label.setText(context.getResources().getString(R.string.regular_date)+": ");
      holder.item2Label.setText(context.getResources().getString(R.string.entry_date)+": ");
    } else if (type == BusinessType.BUSINESS_TRANSFER.getId()) {
      holder.typeIcon.setBackgroundResource(R.drawable.im_apply_transfer_small);
      holder.item1Label.setText(context.getResources().getString(R.string.transfer_date)+": ");
      holder.item2Label.setText(context.getResources().getString(R.string.new_department)+": ");
    } else if (type == BusinessType.BUSINESS_QUIT.getId()) {
      holder.typeIcon.setBackgroundResource(R.drawable.im_apply_quit_small);
      holder.item1Label.setText(context.getResources().getString(R.string.quit_date)+": ");
      holder.item2Label.setText(context.getResources().getString(R.string.quit_reason)+": ");
    } else if (type == BusinessType.BUSINESS_CONTRACT.getId()) {
      holder.typeIcon.setBackgroundResource(R.drawable.im_apply_contract_small);
      holder.item1Label.setText(context.getResources().getString(R.string.contract_apply_subject)+": ");
      holder.item2Label.setText(context.getResources().getString(R.string.contract_year_period)+": ");
    } else if (type == BusinessType.BUSINESS_CONTRACT_RENEW .getId()) {
      holder.typeIcon.setBackgroundResource(R.drawable.im_apply_contract_small);
      holder.item1Label.setText(context.getResources().getString(R.string.contract_apply_subject)+": ");
      holder.item2Label.setText(context.getResources().getString(R.string.contract_year_period)+": ");
    } else if (type == BusinessType.BUSINESS_COMMON.getId()) {
      holder.typeIcon.setBackgroundResource(R.drawable.im_apply_common_small);
      // Unlike most branches, apply_date_hint is used as is with no ": " suffix, here and in the
      // fallback branch.
      holder.item1Label.setText(context.getResources().getString(R.string.apply_date_hint));
      holder.item2Label.setText(context.getResources().getString(R.string.common_apply_name)+": ");
    } else if (type == BusinessType.BUSINESS_PAY_ROLL.getId()) {
      // Payroll rows reuse the entry icon that the fallback branch also uses.
      holder.typeIcon.setBackgroundResource(R.drawable.im_apply_entry_small);
      holder.item1Label.setText(context.getResources().getString(R.string.file_name)+": ");
      holder.item2Label.setText(context.getResources().getString(R.string.payroll_date)+": ");
    } else if (type == BusinessType.BUSINESS_LEAVE.getId()) {
      holder.typeIcon.setBackgroundResource(R.drawable.im_apply_leave_small);
      holder.item1Label.setText(context.getResources().getString(R.string.leave_type)+": ");
      holder.item2Label.setText(context.getResources().getString(R.string.leave_reason)+": ");
    } else if (type == BusinessType.BUSINESS_TRAVEL.getId()) {
      holder.typeIcon.setBackgroundResource(R.drawable.im_apply_travel_small);
      holder.item1Label.setText(context.getResources().getString(R.string.travel_place)+": ");
      holder.item2Label.setText(context.getResources().getString(R.string.travel_reason)+": ");
    } else if (type == BusinessType.BUSINESS_OVERTIME.getId()) {
      holder.typeIcon.setBackgroundResource(R.drawable.im_apply_overtime_small);
      holder.item1Label.setText(context.getResources().getString(R.string.overtime_type)+": ");
      holder.item2Label.setText(context.getResources().getString(R.string.overtime_reason)+": ");
    } else if (type == BusinessType.BUSINESS_CLOCK.getId()) {
      holder.typeIcon.setBackgroundResource(R.drawable.im_apply_clock_small);
      holder.item1Label.setText(context.getResources().getString(R.string.clock_date)+": ");
      holder.item2Label.setText(context.getResources().getString(R.string.clock_type)+": ");
    } else if (type == BusinessType.BUSINESS_RESUMPTION.getId()) {
      holder.typeIcon.setBackgroundResource(R.drawable.im_apply_resumption_small);
      holder.item1Label.setText(context.getResources().getString(R.string.resumption_type)+": ");
      holder.item2Label.setText(context.getResources().getString(R.string.resumption_reason)+": ");
    } else if (type == BusinessType.BUSINESS_CANCEL_TRIP.getId()) {
      // Trip cancellations reuse the resumption icon but have their own labels.
      holder.typeIcon.setBackgroundResource(R.drawable.im_apply_resumption_small);
      holder.item1Label.setText(context.getResources().getString(R.string.travel_type)+": ");
      holder.item2Label.setText(context.getResources().getString(R.string.cancel_reason)+": ");
    } else {
      holder.typeIcon.setBackgroundResource(R.drawable.im_apply_entry_small);
      holder.item1Label.setText(context.getResources().getString(R.string.apply_date_hint));
      holder.item2Label.setText(context.getResources().getString(R.string.applyer_name)+": ");
    }

    // A new listener is attached on each bind so the click always refers to the record currently
    // shown in this row.
    holder.contentLayout.setOnClickListener(new ApplyRecordItemClickListener(this, record));
  }

  /**
   * Replaces the contents of the internal list rather than the reference; null clears it. The full
   * refresh redraws every row.
   */
  public void setData(final List<ApplyRecord> items) {
    this.items.clear();
    if (items != null) {
      this.items.addAll(items);
    }
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    return createHolder(parent, viewType);
  }

  /**
   * Caches the row's child views once per inflated layout so binding does not repeat findViewById
   * lookups. The private fields are still readable by the enclosing adapter because it is the
   * outer class.
   */
  public static class ApplyRecordHolder extends RecyclerView.ViewHolder {

    public LinearLayout contentLayout;

    public ImageView typeIcon;

    public TextView typeText;

    public TextView processText;

    private TextView updateTimeText;

    public TextView item1Content;

    public TextView item1Label;

    private TextView item2Content;

    public TextView item2Label;

    public ApplyRecordHolder(final View itemView) {
      super(itemView);
      contentLayout = (LinearLayout) itemView.findViewById(R.id.content_layout);
      typeIcon = (ImageView) itemView.findViewById(R.id.apply_type_ic);
      typeText = (TextView) itemView.findViewById(R.id.apply_type);
      processText = (TextView) itemView.findViewById(R.id.apply_process);
      item1Content = (TextView) itemView.findViewById(R.id.show_item1_content);
      updateTimeText = (TextView) itemView.findViewById(R.id.update_time);
      item2Content = (TextView) itemView.findViewById(R.id.show_item2_content);
      item1Label = (TextView) itemView.findViewById(R.id.show_item1);
      item2Label = (TextView) itemView.findViewById(R.id.show_item2);
    }
  }
}
