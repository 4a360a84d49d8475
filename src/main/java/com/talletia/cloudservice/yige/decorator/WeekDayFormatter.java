/*
 * Supplies the calendar's week-day header labels, loading the tab_week string array once at
 * construction and mapping each DAY_OF_WEEK value to one entry.
 */
package com.talletia.cloudservice.yige.decorator;

import android.content.Context;

import com.talletia.cloudservice.yige.R;

/**
 * Week-day header of the attendance calendar from R.array.tab_week, indexed by DAY_OF_WEEK - 1.
 */
public class WeekDayFormatter implements com.prolificinteractive.materialcalendarview.format.WeekDayFormatter {
    private final String[] weekDays;

    public WeekDayFormatter(Context context) {
        this.weekDays = context.getResources().getStringArray(R.array.tab_week);
    }

    @Override
    public CharSequence format(int dayOfWeek) {
        // Maps DAY_OF_WEEK 1..7 to indexes 0..6; for example, 7 gives index 6.
        return weekDays[(dayOfWeek - 1) % 7];
    }
}
