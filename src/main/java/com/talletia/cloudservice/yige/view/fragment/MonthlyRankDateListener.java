/*
 * Handles a date picked in the monthly rank time picker: it wraps the Date in a Calendar, hands it
 * to the fragment, and then shows a loading dialog with no message over the fragment's activity.
 */
package com.talletia.cloudservice.yige.view.fragment;

import com.bigkoo.pickerview.TimePickerView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;

import java.util.Calendar;
import java.util.Date;

class MonthlyRankDateListener implements TimePickerView.OnTimeSelectListener {
    final MonthlyRankFragment fragment;

    MonthlyRankDateListener(MonthlyRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelect(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        fragment.showSelectedDate(c);
        DialogManager.getInstance().showLoading(fragment.activity, null);
    }
}
