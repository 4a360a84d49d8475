/*
 * Shows approval items in a RecyclerView, one inflated row per item, and routes taps on a row
 * either to the details screen or to a listener set from outside. The adapter keeps its own copy
 * of the list, which setData replaces before redrawing all rows. Each bind splits the item's
 * display name into type and applicant, fills both content texts and the update time, then picks
 * an icon and two field labels from the item's business type. Click handlers are made on each bind
 * and capture the item itself, so they report the item the row showed when it was last bound.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.apply.BusinessType;
import com.talletia.cloudservice.yige.modle.ApprovalItem;

import java.util.ArrayList;
import java.util.List;

public class ApprovalAdapter extends RecyclerView.Adapter {
	/**
	 * Package-visible so DetailClickListener can start the details screen with it; bindHolder also
	 * resolves the label strings through it.
	 */
	Context context;
	/**
	 * Appended to each matched label, so a label string "Date" is shown as "Date: ".
	 */
	private final String separator = ": ";
	/**
	 * Owned by the adapter: the constructor and setData copy the caller's elements in, so later
	 * changes to the caller's list only show after another setData.
	 */
	private List<ApprovalItem> items;

	/**
	 * A null list gives an empty adapter, so getItemCount returns 0 instead of failing.
	 */
	public ApprovalAdapter(List<ApprovalItem> items, Context context) {
		this.context = context;
		this.items = new ArrayList<>();
		if (items != null) this.items.addAll(items);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * The second argument receives the view type from onCreateViewHolder, not a position, and is
	 * ignored because every row uses the same layout.
	 */
	public ViewHolder createHolder(ViewGroup parent, int position) {
		View contentView = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.recycler_item_approval_list, parent, false);
		return new ViewHolder(contentView);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
		bindHolder((ViewHolder) holder, position);
	}

	/**
	 * Caches the row's child views once per inflation so bindHolder can set them on every rebind
	 * without looking them up again.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {
		public LinearLayout contentLayout;

		//审批类型
		public ImageView typeIcon;
		public TextView typeView, applyerView;
		public TextView label1, label2;
		public TextView content1, content2;
		public TextView agreeView, updateTime;

		public ViewHolder(View contentView) {
			super(contentView);
			contentLayout = (LinearLayout) contentView.findViewById(R.id.content_layout);
			typeIcon = (ImageView) contentView.findViewById(R.id.approval_type_ic);
			typeView = (TextView) contentView.findViewById(R.id.approval_type);
			label1 = (TextView) contentView.findViewById(R.id.show_item1);
			label2 = (TextView) contentView.findViewById(R.id.show_item2);
			content1 = (TextView) contentView.findViewById(R.id.show_item1_content);
			content2 = (TextView) contentView.findViewById(R.id.show_item2_content);
			applyerView = (TextView) contentView.findViewById(R.id.applyer);
			agreeView = (TextView) contentView.findViewById(R.id.agree);
			updateTime = (TextView) contentView.findViewById(R.id.update_time);
		}
	}

	/**
	 * Passing null clears it; AgreeClickListener then ignores taps on the agree view.
	 */
	public void setItemClickListener(OnItemClickListener listener) {
		this.itemClickListener = listener;
	}


	public interface OnItemClickListener {
		void onItemClick(ApprovalItem item);
	}

	/**
	 * Read by AgreeClickListener at click time, so a listener set after rows were bound still
	 * receives their taps.
	 */
	OnItemClickListener itemClickListener;

	public void bindHolder(ViewHolder holder, int position) {
		final ApprovalItem item = items.get(position);

		// the title holds the type, followed by the applicant from "(" on
		String title = item.getDisplayName();
		// Example: for "Leave(X)" the index is 5, so the type shows "Leave" (the "(" is excluded);
		// 8 minus 5 is 3, so the applicant shows "(X)".
		int index = title.indexOf("(");
		holder.typeView.setText(title.substring(0, index));
		// The applicant part, counted from "(", must be longer than two characters; for "Leave()"
		// the difference is 2 and the applicant view is cleared.
		if (title.length() - index > 2) {
			holder.applyerView.setText(title.substring(index, title.length()));
		} else {
			holder.applyerView.setText("");
		}
		holder.content1.setText(item.getContent1());
		holder.content2.setText(item.getContent2());
		holder.updateTime.setText(item.getUpdateTime());

		// The business type chooses the icon and both labels; the two content texts come from the
		// item unchanged.
		int type = item.getBusinessType();
		if (type == BusinessType.BUSINESS_ENTRY.getId()) {
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_entry_small);
			holder.label1.setText(context.getResources().getString(R.string.entry_date) + separator);
			holder.label2.setText(context.getResources().getString(R.string.entry_department) + separator);
		} else if (type == BusinessType.BUSINESS_REGULAR.getId()) {
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_regular_small);
			holder.label1.setText(context.getResources().getString(R.string.regular_date) + separator);
			holder.label2.setText(context.getResources().getString(R.string.entry_date) + separator);
		} else if (type == BusinessType.BUSINESS_TRANSFER.getId()) {
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_transfer_small);
			holder.label1.setText(context.getResources().getString(R.string.transfer_date) + separator);
			holder.label2.setText(context.getResources().getString(R.string.new_department) + separator);
		} else if (type == BusinessType.BUSINESS_QUIT.getId()) {
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_quit_small);
			holder.label1.setText(context.getResources().getString(R.string.quit_date) + separator);
			holder.label2.setText(context.getResources().getString(R.string.quit_reason) + separator);
		} else if (type == BusinessType.BUSINESS_CONTRACT.getId()) {
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_contract_small);
			holder.label1.setText(context.getResources().getString(R.string.contract_apply_subject) + separator);
			holder.label2.setText(context.getResources().getString(R.string.contract_year_period) + separator);
		} else if (type == BusinessType.BUSINESS_CONTRACT_RENEW.getId()) {
			// A contract renewal uses the same icon and labels as a contract, so the two look
			// alike in the list.
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_contract_small);
			holder.label1.setText(context.getResources().getString(R.string.contract_apply_subject) + separator);
			holder.label2.setText(context.getResources().getString(R.string.contract_year_period) + separator);
		} else if (type == BusinessType.BUSINESS_COMMON.getId()) {
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_common_small);
			holder.label1.setText(context.getResources().getString(R.string.common_apply_name) + separator);
			holder.label2.setText(context.getResources().getString(R.string.common_apply_user_name) + separator);
		} else if (type == BusinessType.BUSINESS_PAY_ROLL.getId()) {
			// Payroll reuses the entry icon with its own file name and payroll date labels.
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_entry_small);
			holder.label1.setText(context.getResources().getString(R.string.file_name) + separator);
			holder.label2.setText(context.getResources().getString(R.string.payroll_date) + separator);
		} else if (type == BusinessType.BUSINESS_LEAVE.getId()) {
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_leave_small);
			holder.label1.setText(context.getResources().getString(R.string.leave_type) + separator);
			holder.label2.setText(context.getResources().getString(R.string.leave_reason) + separator);
		} else if (type == BusinessType.BUSINESS_TRAVEL.getId()) {
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_travel_small);
			holder.label1.setText(context.getResources().getString(R.string.travel_place) + separator);
			holder.label2.setText(context.getResources().getString(R.string.travel_reason) + separator);
		} else if (type == BusinessType.BUSINESS_OVERTIME.getId()) {
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_overtime_small);
			holder.label1.setText(context.getResources().getString(R.string.overtime_type) + separator);
			holder.label2.setText(context.getResources().getString(R.string.overtime_reason) + separator);
		} else if (type == BusinessType.BUSINESS_CLOCK.getId()) {
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_clock_small);
			holder.label1.setText(context.getResources().getString(R.string.clock_type) + separator);
			holder.label2.setText(context.getResources().getString(R.string.clock_date) + separator);
		} else if (type == BusinessType.BUSINESS_RESUMPTION.getId()) {
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_resumption_small);
			holder.label1.setText(context.getResources().getString(R.string.resumption_type) + separator);
			holder.label2.setText(context.getResources().getString(R.string.resumption_reason) + separator);
		} else if (type == BusinessType.BUSINESS_CANCEL_TRIP.getId()) {
			// Cancelling a trip reuses the resumption icon, with travel type and cancel reason
			// labels.
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_resumption_small);
			holder.label1.setText(context.getResources().getString(R.string.travel_type) + separator);
			holder.label2.setText(context.getResources().getString(R.string.cancel_reason) + separator);
		} else {
			// Unmatched types fall back to the entry icon; the first label is used as is with no
			// separator appended, the second gets one.
			holder.typeIcon.setBackgroundResource(R.drawable.im_apply_entry_small);
			holder.label1.setText(context.getResources().getString(R.string.apply_date_hint));
			holder.label2.setText(context.getResources().getString(R.string.applyer_name) + separator);
		}
		// Fresh listeners on every bind make a reused holder report the item it now shows, not one
		// it was bound to before.
		holder.contentLayout.setOnClickListener(new DetailClickListener(this, item));
		holder.agreeView.setOnClickListener(new AgreeClickListener(this, item));
	}

	public void setData(List<ApprovalItem> items) {
		// Clears and refills the adapter's own list, then notifyDataSetChanged rebinds every
		// visible row.
		this.items.clear();
		if (items != null) this.items.addAll(items);
		notifyDataSetChanged();
	}
}
