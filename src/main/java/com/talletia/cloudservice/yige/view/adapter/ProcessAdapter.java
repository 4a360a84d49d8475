/*
 * Lists the steps of an approval process under a header view. A blank item sits at position 0 of
 * the adapter's own list so list and adapter positions match; the constructor and replaceItems
 * both insert it after copying the caller's steps. getItemViewType maps position 0 to the header
 * type, createHolder wraps the given header view for it, and bindHolder skips it. Avatar taps go
 * through EmployeeClickListener2, which reads the package-visible context.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.ApprovalProcessItem;
import com.talletia.cloudservice.yige.transform.CircleCropTransformation;

import java.util.ArrayList;
import java.util.List;

public class ProcessAdapter extends RecyclerView.Adapter {
	Context context;
	private List<ApprovalProcessItem> items;
	/**
	 * Wrapped as is by the header holder, and set anew by replaceItems.
	 */
	private View headerView;

	public ProcessAdapter(List<ApprovalProcessItem> items, Context context, View headerView) {
		this.headerView = headerView;
		this.items = new ArrayList<>();
		if (items != null)
			this.items.addAll(items);
		// placeholder item for the header at position 0
		this.items.add(0, new ApprovalProcessItem());
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Receives the view type, not a position: 0 wraps the shared header view, any other value
	 * inflates a step row.
	 */
	public ProcessViewHolder createHolder(ViewGroup parent, int position) {
		if (position == 0) {
			return new ProcessViewHolder(headerView, 0);
		} else {
			View contentView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.recycler_item_approval_process2, parent, false);
			return new ProcessViewHolder(contentView, 1);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((ProcessViewHolder) holder, position);
	}

	public static class ProcessViewHolder extends RecyclerView.ViewHolder {

		public TextView optionView, nameView, timeView;
		public ImageView headImage;
		public View topLine, bottomLine;
		public TextView rejectReasonView;

		/**
		 * Only type 1 looks up the child views; header holders keep them null, which is why
		 * bindHolder must skip position 0.
		 */
		public ProcessViewHolder(View contentView, int type) {
			super(contentView);
			if (type == 1) {
				nameView = (TextView) contentView.findViewById(R.id.name);
				optionView = (TextView) contentView.findViewById(R.id.option);
				timeView = (TextView) contentView.findViewById(R.id.time);
				topLine = contentView.findViewById(R.id.top_line);
				bottomLine = contentView.findViewById(R.id.bottom_line);
				headImage = (ImageView) contentView.findViewById(R.id.head_ic);
				rejectReasonView = (TextView) contentView.findViewById(R.id.reject_reason);
			}
		}
	}

	public void bindHolder(final ProcessViewHolder holder, int position) {
		if (!isHeader(position)) {
			final ApprovalProcessItem item = items.get(position);

			holder.optionView.setText(item.getOption());
			// Two status codes set isRejectedStatus, which turns the option text red and allows
			// the reason line; other codes use light blue.
			boolean isRejectedStatus = "Z001802".equals(item.getStatusCode())
					|| "Z001803".equals(item.getStatusCode());
			int optionColor = ContextCompat.getColor(context,
					isRejectedStatus ? R.color.cl_red_text : R.color.cl_blue_light);
			// The first step after the header is always gray, overriding the red or blue choice.
			if (position == 1) {
				optionColor = ContextCompat.getColor(context, R.color.cl_gray_light_text);
			}
			holder.optionView.setTextColor(optionColor);
			holder.nameView.setText(item.getName());
			holder.timeView.setText(item.getTime());
			// With two steps the list holds three entries, so position 1 hides its top line and
			// position 2 its bottom line; a single step hides both.
			holder.topLine.setVisibility(position == 1 ? View.INVISIBLE : View.VISIBLE);
			holder.bottomLine.setVisibility(position == items.size() - 1 ? View.INVISIBLE : View.VISIBLE);
			holder.rejectReasonView.setText(item.getRejectReason());
			// GONE, not INVISIBLE, so a hidden reason takes no space in the row.
			holder.rejectReasonView.setVisibility(isRejectedStatus && !TextUtils.isEmpty(item.getRejectReason())
					? View.VISIBLE : View.GONE);

			Glide.with(context)
					.load(item.getHeadUrl())
					.placeholder(R.drawable.ic_default_head)
					.error(R.drawable.ic_default_head)
					.dontAnimate()
					.transform(new CircleCropTransformation(context))
					.into(holder.headImage);
			holder.headImage.setOnClickListener(new EmployeeClickListener2(this, item));
		}
	}

	public void replaceItems(List<ApprovalProcessItem> items, View headerView) {
		this.headerView = headerView;
		this.items.clear();
		if (items != null)
			this.items.addAll(items);
		// Re-added after clearing so the header slot exists after every replacement, even for a
		// null list.
		this.items.add(0, new ApprovalProcessItem());
		notifyDataSetChanged();
	}

	private static final int ITEM_VIEW_TYPE_HEADER = 0;
	private static final int ITEM_VIEW_TYPE_ITEM = 1;

	@Override
	public int getItemViewType(int position) {
		if (isHeader(position)) {
			return ITEM_VIEW_TYPE_HEADER;
		} else {
			return ITEM_VIEW_TYPE_ITEM;
		}
	}

	public boolean isHeader(int position) {
		return position == 0;
	}
}
