/*
 * Keeps the attendance day tabs in step with the selected date. Selecting a tab colours its week
 * and day labels blue, parses the day number from its label into the view's shared calendar, and
 * notifies the date listener. Unselecting restores white labels, and reselecting does nothing.
 */
package com.talletia.cloudservice.yige.view.activity.attendance;

import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;

class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    final AttendanceBaseView view;

    TabSelectedListener(AttendanceBaseView attendanceBaseView) {
        this.view = attendanceBaseView;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View contentView = tab.getCustomView();
        if (contentView != null) {
            TextView week = (TextView) contentView.findViewById(R.id.week);
            TextView day = (TextView) contentView.findViewById(R.id.day);
            if (week != null) {
                week.setTextColor(ContextCompat.getColor(this.view.context, R.color.cl_blue_light));
            }
            if (day != null) {
                day.setTextColor(ContextCompat.getColor(this.view.context, R.color.cl_blue_light));
            }
            // The day label holds the number setDate wrote, so "12" sets DAY_OF_MONTH (field 5) to
            // 12. A missing label or non-numeric text throws here, and the error is only printed,
            // leaving the date unchanged.
            try {
                int dateNum = Integer.parseInt(day.getText().toString());
                // This changes the shared calendar itself, so the listener gets the same object
                // getCalendar returns.
                this.view.calendar.set(5, dateNum);
                if (this.view.dateChangeListener != null) {
                    this.view.dateChangeListener.onDateChanged(this.view.calendar);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View contentView = tab.getCustomView();
        if (contentView != null) {
            TextView week = (TextView) contentView.findViewById(R.id.week);
            TextView day = (TextView) contentView.findViewById(R.id.day);
            if (week != null) {
                week.setTextColor(ContextCompat.getColor(this.view.context, R.color.cl_white));
            }
            if (day != null) {
                day.setTextColor(ContextCompat.getColor(this.view.context, R.color.cl_white));
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
