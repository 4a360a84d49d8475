/*
 * Shows approval records in a RecyclerView with one inflated row per record, and opens the details
 * screen when a row's content area is tapped. The adapter holds its own list: setData replaces it,
 * addData appends to it, and both redraw every row. Each bind fills the type name, the applicant
 * in parentheses, both content texts, the update time and a status text, colours that text by
 * status code, then picks an icon and two field labels from the record's type.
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
import com.talletia.cloudservice.yige.modle.ApprovalRecord;

import java.util.ArrayList;
import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter {
	/**
	 * Package-visible so RecordClickListener can start the details screen; bindHolder also
	 * resolves colours and label strings through it.
	 */
	Context context;
	/**
	 * Created at declaration, so it exists before the constructor copies the caller's records into
	 * it; a null list leaves it empty.
	 */
	private List<ApprovalRecord> items = new ArrayList<>();

	public RecordAdapter(Context context, List<ApprovalRecord> items) {
		if (items != null) this.items.addAll(items);
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Gets the view type from onCreateViewHolder, which it ignores since every row shares one
	 * layout.
	 */
	public RecordViewHolder createHolder(ViewGroup parent, int position) {
		View contentView = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.recycler_item_approval_record, parent, false);
		return new RecordViewHolder(contentView);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only creates RecordViewHolder instances.
		bindHolder((RecordViewHolder) holder, position);
	}

	/**
	 * Holds the row's child views, looked up once when the row is inflated and reused on every
	 * rebind.
	 */
	public static class RecordViewHolder extends RecyclerView.ViewHolder {
		public LinearLayout contentLayout;
		public ImageView typeIcon;
		public TextView typeView, applyerView;
		public TextView label1, label2;
		public TextView content1, content2;
		public TextView statusView, updateTime;

		public RecordViewHolder(View contentView) {
			super(contentView);

			contentLayout = (LinearLayout) contentView.findViewById(R.id.content_layout);
			typeIcon = (ImageView) contentView.findViewById(R.id.approval_type_ic);
			typeView = (TextView) contentView.findViewById(R.id.approval_type);
			label1 = (TextView) contentView.findViewById(R.id.show_item1);
			label2 = (TextView) contentView.findViewById(R.id.show_item2);
			content1 = (TextView) contentView.findViewById(R.id.show_item1_content);
			content2 = (TextView) contentView.findViewById(R.id.show_item2_content);
			updateTime = (TextView) contentView.findViewById(R.id.update_time);
			statusView = (TextView) contentView.findViewById(R.id.status);
			applyerView = (TextView) contentView.findViewById(R.id.applyer);
		}
	}

	public void bindHolder(RecordViewHolder holder, int position) {
		final ApprovalRecord item = items.get(position);
		holder.typeView.setText(item.getTypeName());
		// The parentheses are added here; by Java string concatenation a null applicant shows as
		// "(null)".
		holder.applyerView.setText("(" + item.getApplyer() + ")");
		holder.content1.setText(item.getContent1());
		holder.content2.setText(item.getContent2());
		holder.updateTime.setText(item.getUpdateTime());
		holder.statusView.setText(item.getResultText());
		// Three status codes each set a text colour; any other code leaves the colour the view
		// already had, which on a reused row is the one set at its last bind.
		switch (item.getStatusCode()) {
			case "Z001801":
				holder.statusView.setTextColor(ContextCompat.getColor(context,
						R.color.cl_blue_light));
				break;
			case "Z001802":
				holder.statusView.setTextColor(ContextCompat.getColor(context,
						R.color.cl_red_text));
				break;
			case "Z001803":
				holder.statusView.setTextColor(ContextCompat.getColor(context,
						R.color.cl_gray_light_text));
				break;
			default:
				break;
		}

		// The type chooses the icon and both labels, each matched label ending in ": "; the
		// content texts are shown as the record gives them.
		int type = item.getType();
		if (type == BusinessType.BUSINESS_ENTRY.getId()) {
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_entry_small);
			holder.label1.setText(context.getResources().getString(R.string.entry_date) + ": ");
			holder.label2.setText(context.getResources().getString(R.string.entry_department) + ": ");
		} else if (type == BusinessType.BUSINESS_REGULAR.getId()) {
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_regular_small);
			holder.label1.setText(context.getResources().getString(R.string.regular_date) + ": ");
			holder.label2.setText(context.getResources().getString(R.string.entry_date) + ": ");
		} else if (type == BusinessType.BUSINESS_TRANSFER.getId()) {
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_transfer_small);
			holder.label1.setText(context.getResources().getString(R.string.transfer_date) + ": ");
			holder.label2.setText(context.getResources().getString(R.string.new_department) + ": ");
		} else if (type == BusinessType.BUSINESS_QUIT.getId()) {
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_quit_small);
			holder.label1.setText(context.getResources().getString(R.string.quit_date) + ": ");
			holder.label2.setText(context.getResources().getString(R.string.quit_reason) + ": ");
		} else if (type == BusinessType.BUSINESS_CONTRACT.getId()) {
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_contract_small);
			holder.label1.setText(context.getResources().getString(R.string.contract_apply_subject) + ": ");
			holder.label2.setText(context.getResources().getString(R.string.contract_year_period) + ": ");
		} else if (type == BusinessType.BUSINESS_CONTRACT_RENEW.getId()) {
			// A contract renewal shares the contract icon and labels.
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_contract_small);
			holder.label1.setText(context.getResources().getString(R.string.contract_apply_subject) + ": ");
			holder.label2.setText(context.getResources().getString(R.string.contract_year_period) + ": ");
		} else if (type == BusinessType.BUSINESS_COMMON.getId()) {
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_common_small);
			holder.label1.setText(context.getResources().getString(R.string.common_apply_name) + ": ");
			holder.label2.setText(context.getResources().getString(R.string.common_apply_user_name) + ": ");
		} else if (type == BusinessType.BUSINESS_PAY_ROLL.getId()) {
			// Payroll reuses the entry icon with file name and payroll date labels.
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_entry_small);
			holder.label1.setText(context.getResources().getString(R.string.file_name) + ": ");
			holder.label2.setText(context.getResources().getString(R.string.payroll_date) + ": ");
		} else if (type == BusinessType.BUSINESS_LEAVE.getId()) {
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_leave_small);
			holder.label1.setText(context.getResources().getString(R.string.leave_type) + ": ");
			holder.label2.setText(context.getResources().getString(R.string.leave_reason) + ": ");
		} else if (type == BusinessType.BUSINESS_TRAVEL.getId()) {
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_travel_small);
			holder.label1.setText(context.getResources().getString(R.string.travel_place) + ": ");
			holder.label2.setText(context.getResources().getString(R.string.travel_reason) + ": ");
		} else if (type == BusinessType.BUSINESS_OVERTIME.getId()) {
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_overtime_small);
			holder.label1.setText(context.getResources().getString(R.string.overtime_type) + ": ");
			holder.label2.setText(context.getResources().getString(R.string.overtime_reason) + ": ");
		} else if (type == BusinessType.BUSINESS_CLOCK.getId()) {
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_clock_small);
			holder.label1.setText(context.getResources().getString(R.string.clock_type) + ": ");
			holder.label2.setText(context.getResources().getString(R.string.clock_date) + ": ");
		} else if (type == BusinessType.BUSINESS_RESUMPTION.getId()) {
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_resumption_small);
			holder.label1.setText(context.getResources().getString(R.string.resumption_type) + ": ");
			holder.label2.setText(context.getResources().getString(R.string.resumption_reason) + ": ");
		} else if (type == BusinessType.BUSINESS_CANCEL_TRIP.getId()) {
			// Cancelling a trip reuses the resumption icon with travel type and cancel reason
			// labels.
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_resumption_small);
			holder.label1.setText(context.getResources().getString(R.string.travel_type) + ": ");
			holder.label2.setText(context.getResources().getString(R.string.cancel_reason) + ": ");
		} else {
			// Unknown types show the entry icon, the applicant label first and an empty second
			// label.
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_entry_small);
			holder.label1.setText(context.getResources().getString(R.string.applyer_name) + ": ");
			holder.label2.setText("");
		}
		// A new listener per bind captures the record now shown, so a reused row opens the details
		// of its current record.
		holder.contentLayout.setOnClickListener(new RecordClickListener(this, item));
	}


	/**
	 * Replaces the list in place; a null list leaves it empty and still redraws.
	 */
	public void setData(List<ApprovalRecord> items) {
		this.items.clear();
		if (items != null) this.items.addAll(items);
		notifyDataSetChanged();
	}

	/**
	 * Appends to the current records without clearing or checking for duplicates; a null list adds
	 * nothing but still redraws every row.
	 */
	public void addData(List<ApprovalRecord> items) {
		if (items != null) this.items.addAll(items);
		notifyDataSetChanged();
	}
}
