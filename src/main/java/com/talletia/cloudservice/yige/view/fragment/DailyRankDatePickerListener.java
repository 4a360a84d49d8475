package com.talletia.cloudservice.yige.view.fragment;

import com.bigkoo.pickerview.TimePickerView;
import com.talletia.cloudservice.yige.transform.PickerHelper;

import java.util.Date;

/**
 * Receives the day chosen in the picker and loads that day's ranking.
 */
class DailyRankDatePickerListener implements TimePickerView.OnTimeSelectListener {
    final DailyRankFragment fragment;

    DailyRankDatePickerListener(DailyRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelect(Date date) {
        fragment.setDate(PickerHelper.formatDateWithPattern(date, "yyyy-MM-dd"));
    }
}
