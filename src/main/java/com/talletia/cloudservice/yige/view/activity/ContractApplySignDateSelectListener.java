/*
 * Applies a date chosen in the sign-date picker by showing it through PickerHelper.formatDate and
 * storing it in signCalendar.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.bigkoo.pickerview.TimePickerView;
import com.talletia.cloudservice.yige.transform.PickerHelper;

import java.util.Calendar;
import java.util.Date;

class ContractApplySignDateSelectListener implements TimePickerView.OnTimeSelectListener {
    private final ContractApplyActivity activity;

    ContractApplySignDateSelectListener(ContractApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        activity.signDate.setText(PickerHelper.formatDate(date));
        // signCalendar is null until the first pick, so it is created lazily here. Unlike the
        // start and end listeners, no clearInvalidDate call follows.
        if (activity.signCalendar == null) {
            activity.signCalendar = Calendar.getInstance();
        }
        activity.signCalendar.setTime(date);
    }
}
