/*
 * Applies a date chosen in the end-date picker. It shows the date via PickerHelper.formatDate,
 * stores it in endCalendar and calls clearInvalidDate.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.bigkoo.pickerview.TimePickerView;
import com.talletia.cloudservice.yige.transform.PickerHelper;

import java.util.Calendar;
import java.util.Date;

class ContractApplyEndDateSelectListener implements TimePickerView.OnTimeSelectListener {
    private final ContractApplyActivity activity;

    ContractApplyEndDateSelectListener(ContractApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        activity.endDate.setText(PickerHelper.formatDate(date));
        // endCalendar stays null until the first pick, so it is created here once and reused
        // afterwards.
        if (activity.endCalendar == null) {
            activity.endCalendar = Calendar.getInstance();
        }
        activity.endCalendar.setTime(date);
        // This listener passes false; the start-date listener passes true to the same method.
        activity.clearInvalidDate(false);
    }
}
