/*
 * Applies a date chosen in the start-date picker. It shows the date via PickerHelper.formatDate,
 * stores it in startCalendar and calls clearInvalidDate.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.bigkoo.pickerview.TimePickerView;
import com.talletia.cloudservice.yige.transform.PickerHelper;

import java.util.Calendar;
import java.util.Date;

class ContractApplyStartDateSelectListener implements TimePickerView.OnTimeSelectListener {
    private final ContractApplyActivity activity;

    ContractApplyStartDateSelectListener(ContractApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        activity.startDate.setText(PickerHelper.formatDate(date));
        // startCalendar stays null until the first pick, so it is created here once and then only
        // updated.
        if (activity.startCalendar == null) {
            activity.startCalendar = Calendar.getInstance();
        }
        activity.startCalendar.setTime(date);
        // This listener passes true; the end-date listener passes false to the same method.
        activity.clearInvalidDate(true);
    }
}
