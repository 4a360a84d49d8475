/*
 * Applies an options-picker choice for the travel type. The label at the chosen index is shown in
 * travelType, and the name of the matching travelTypes entry goes into travelTypeCode, so both
 * lists must share order and length.
 */
package com.talletia.cloudservice.yige.view.activity;

import java.util.List;

class TravelTypePickListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
	final TravelApplyActivity activity;

	final List typeLabels;

	TravelTypePickListener(final TravelApplyActivity theActivity,
												 final List theLabels) {
		activity = theActivity;
		typeLabels = theLabels;
	}

	@Override
	public void onOptionsSelect(final int index) {
		activity.travelType.setText((CharSequence) typeLabels.get(index));
		activity.travelTypeCode = activity.travelTypes.get(index).name;
	}
}
