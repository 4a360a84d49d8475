/*
 * Butter Knife click handler with a debouncing base that filters rapid repeat taps. Each accepted
 * tap calls TransferApplyActivity.selectTransferReason, ignoring the view and the binder.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferApplyReasonClickListener extends DebouncingOnClickListener {
	final TransferApplyActivity$$ViewBinder binder;

	final TransferApplyActivity activity;

	TransferApplyReasonClickListener(final TransferApplyActivity$$ViewBinder theBinder,
																	 final TransferApplyActivity theActivity
	) {
		binder = theBinder;
		activity = theActivity;
	}

	@Override
	public void doClick(final View view) {
		activity.selectTransferReason();
	}
}
