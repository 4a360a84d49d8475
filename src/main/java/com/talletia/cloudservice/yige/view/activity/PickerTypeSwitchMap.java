package com.talletia.cloudservice.yige.view.activity;

import com.bigkoo.pickerview.TimePickerView;

/**
 * Maps TimePickerView.Type ordinals to the case numbers 1 to 3. Constants not listed stay 0.
 */
class PickerTypeSwitchMap {
	// Maps each picker type to its switch case index
	static final int[] $SwitchMap$com$bigkoo$pickerview$TimePickerView$Type = new int[TimePickerView.Type.values().length];

	static {
		// A constant missing at run time raises NoSuchFieldError, which is skipped here so that
		// class setup still succeeds.
		try {
			$SwitchMap$com$bigkoo$pickerview$TimePickerView$Type[TimePickerView.Type.YEAR_MONTH_HALF_DAY.ordinal()] = 1;
		} catch (final NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$bigkoo$pickerview$TimePickerView$Type[TimePickerView.Type.YEAR_MONTH_DAY.ordinal()] = 2;
		} catch (final NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$bigkoo$pickerview$TimePickerView$Type[TimePickerView.Type.ALL.ordinal()] = 3;
		} catch (final NoSuchFieldError e) {
		}
	}
}
