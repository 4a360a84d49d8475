/*
 * Debounced Butter Knife click handler. Each tap that passes the repeat filter calls
 * TransferApplyActivity.submitApply; the clicked view and the stored binder are not read.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferApplySubmitClickListener extends DebouncingOnClickListener {
	final TransferApplyActivity$$ViewBinder binder;

	final TransferApplyActivity activity;

	TransferApplySubmitClickListener(final TransferApplyActivity$$ViewBinder theBinder,
																	 final TransferApplyActivity theActivity
	) {
		binder = theBinder;
		activity = theActivity;
	}

	@Override
	public void doClick(final View view) {
		activity.submitApply();
	}
}
