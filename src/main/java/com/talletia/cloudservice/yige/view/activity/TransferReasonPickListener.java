/*
 * Applies an options-picker choice. The label at the chosen index goes into transferReason, and
 * the name of the matching transferReasons entry goes into selectedReason, so both lists must
 * share order and length.
 */
package com.talletia.cloudservice.yige.view.activity;

import java.util.List;

class TransferReasonPickListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
	final TransferApplyActivity activity;

	final List reasonLabels;

	TransferReasonPickListener(final TransferApplyActivity theActivity,
														 final List theLabels) {
		activity = theActivity;
		reasonLabels = theLabels;
	}

	@Override
	public void onOptionsSelect(final int index) {
		activity.transferReason.setText((CharSequence) reasonLabels.get(index));
		activity.selectedReason = activity.transferReasons.get(index).name;
	}
}
