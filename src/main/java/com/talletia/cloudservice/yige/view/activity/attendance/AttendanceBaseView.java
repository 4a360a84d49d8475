/*
 * Base controller for an attendance screen that binds widgets found in a supplied root view and
 * holds one Calendar as the selected date. The constructor runs initViews, which calls the
 * overridable bindViews before creating the calendar and then shows today through setDate. setDate
 * refreshes the year and month labels, moves the calendar, notifies the DateChangeListener, then
 * rebuilds one tab per day and installs TabSelectedListener, which writes later tab picks into the
 * same calendar. Subclasses style the clock button through updateClockState.
 */
package com.talletia.cloudservice.yige.view.activity.attendance;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.transform.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class AttendanceBaseView {
    private TextView             currentDateText;
    protected ImageView          clockButton;
    TextView clockText;
    private View locateLayout;
    private TextView locatePlaceText;
    private View     selectDateLayout;
    private TextView yearText;
    private TextView monthText;
    TabLayout        tabLayout;
    private ImageView            clockRankButton;
    Context        context;
    View           rootView;
    /**
     * Receives the shared calendar itself, not a copy, whenever updateDate or a tab selection
     * changes the date.
     */
    DateChangeListener dateChangeListener;
    AttendanceCallback callback;
    Calendar           calendar;

    public interface AttendanceCallback {
        void onClockClick(View view);

        void onPlaceChanged(String str);
    }

    public interface DateChangeListener {
        void onDateChanged(Calendar calendar);
    }

    public abstract void updateClockState(boolean enable);

    public int getYear() {
        return this.calendar.get(1);
    }

    public int getMonth() {
        // Calendar.MONTH (field 2) is zero-based, so March is stored as 2 and returned as 3.
        return this.calendar.get(2) + 1;
    }

    public Calendar getCalendar() {
        return this.calendar;
    }

    /**
     * Runs initViews from the constructor, so a subclass's bindViews override executes before that
     * subclass's field initializers. Fields it assigns must not have initializers, or they are
     * reset afterwards.
     */
    public AttendanceBaseView(Context context, View root) {
        this.context = context;
        this.rootView = root;
        initViews(context);
    }

    protected void initViews(Context context) {
        bindViews(context);
        this.calendar = Calendar.getInstance();
        // Starts on today. Fields 1, 2 and 5 are Calendar.YEAR, the zero-based MONTH and
        // DAY_OF_MONTH, matching setDate's parameters.
        setDate(this.calendar.get(1), this.calendar.get(2), this.calendar.get(5));
        updateCurrentDate();
    }

    private void updateCurrentDate() {
        if (this.currentDateText != null) {
            String str = new SimpleDateFormat("yyyy-MM-dd  ", Locale.getDefault()).format(new Date());
            // The DateUtils weekday value is shifted down by one and wrapped by 7 to index week_,
            // which therefore needs seven entries.
            int i = (DateUtils.getDayOfWeek(Calendar.getInstance()) - 1) % 7;
            this.currentDateText.setText(str + this.context.getResources().getStringArray(R.array.week_)[i]);
        }
    }

    protected void bindViews(Context context) {
        this.currentDateText = (TextView) this.rootView.findViewById(R.id.current_date);
        this.clockButton = (ImageView) this.rootView.findViewById(R.id.clock);
        this.clockText = (TextView) this.rootView.findViewById(R.id.clock_text);
        this.locateLayout = this.rootView.findViewById(R.id.locate_layout);
        this.locatePlaceText = (TextView) this.rootView.findViewById(R.id.locate_place);
        this.selectDateLayout = this.rootView.findViewById(R.id.select_date_layout);
        this.yearText = (TextView) this.rootView.findViewById(R.id.year);
        this.monthText = (TextView) this.rootView.findViewById(R.id.month);
        this.tabLayout = (TabLayout) this.rootView.findViewById(R.id.tab);
        this.clockRankButton = (ImageView) this.rootView.findViewById(R.id.clock_rank_list);
    }

    /**
     * Each setter checks its widget because findViewById returns null when the root layout lacks
     * that id, and the call then does nothing.
     */
    public void setClockRankListener(View.OnClickListener clickListener) {
        if (this.clockRankButton != null) {
            this.clockRankButton.setOnClickListener(clickListener);
        }
    }

    public void setCallback(AttendanceCallback callback) {
        this.callback = callback;
    }

    public void setDateChangeListener(DateChangeListener dateChangeListener) {
        this.dateChangeListener = dateChangeListener;
    }

    public void showLocate(boolean show, String place) {
        if (this.locateLayout != null) {
            if (show) {
                this.locateLayout.setVisibility(View.VISIBLE);
                setLocatePlace(place);
                return;
            }
            this.locateLayout.setVisibility(View.GONE);
        }
    }

    public void setLocatePlace(String place) {
        if (this.locatePlaceText != null) {
            this.locatePlaceText.setText(place);
        }
    }

    public void setSelectDateListener(View.OnClickListener listener) {
        if (this.selectDateLayout != null) {
            this.selectDateLayout.setOnClickListener(listener);
        }
    }

    /**
     * month is zero-based as in Calendar.MONTH. day is 1-based and picks the tab that starts
     * selected, so a day past the month's end selects none.
     */
    public void setDate(int year, int month, int day) {
        this.updateDate(year, month, day);
        if (this.tabLayout != null) {
            String[] weekDay = this.context.getResources().getStringArray(R.array.tab_week);
            // A separate Calendar walks the days, leaving the shared selected date where
            // updateDate put it.
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, day);
            // Field 5 is DAY_OF_MONTH, so this is the month's length, such as 30 for April, giving
            // one tab per day.
            int count = calendar.getActualMaximum(5);
            this.tabLayout.removeAllTabs();
            // one tab per day of the selected month
            for (int i = 0; i < count; i++) {
                calendar.set(5, i + 1);
                TabLayout.Tab tab = this.tabLayout.newTab();
                View contentView = LayoutInflater.from(this.context).inflate(R.layout.layout_tab_select_date, null);
                TextView week = (TextView) contentView.findViewById(R.id.week);
                TextView dayText = (TextView) contentView.findViewById(R.id.day);
                // DAY_OF_WEEK (field 7) runs from 1 for Sunday to 7 for Saturday, so Sunday maps
                // to index 0 of tab_week.
                week.setText(weekDay[(calendar.get(7) - 1) % 7]);
                dayText.setText(String.valueOf(calendar.get(5)));
                tab.setCustomView(contentView);
                if (day == i + 1) {
                    week.setTextColor(ContextCompat.getColor(this.context, R.color.cl_blue_light));
                    dayText.setTextColor(ContextCompat.getColor(this.context, R.color.cl_blue_light));
                    this.tabLayout.addTab(tab, true);
                } else {
                    this.tabLayout.addTab(tab, false);
                }
            }
            // Deferred 100 ms so the new tabs have a layout before TabScrollRunnable scrolls to
            // tab day - 1.
            this.tabLayout.postDelayed(new TabScrollRunnable(this, day), 100);
            // Set after the loop, so on the first call the initial addTab(tab, true) does not
            // reach TabSelectedListener. updateDate has already reported that date.
            this.tabLayout.setOnTabSelectedListener(new TabSelectedListener(this));
        }
    }

    private void updateDate(int year, int month, int day) {
        // Only when both labels exist is the calendar moved and the listener told. Without them,
        // setDate changes the tabs but not the shared date.
        if (this.yearText != null && this.monthText != null) {
            this.yearText.setText(String.valueOf(year));
            this.monthText.setText(this.context.getResources().getString(R.string.attendance_calendar_select_month, new Object[]{Integer.valueOf(month + 1)}));
            this.calendar.set(year, month, day);
            if (this.dateChangeListener != null) {
                this.dateChangeListener.onDateChanged(this.calendar);
            }
        }
    }
}
