/*
 * Shows a month of attendance in a calendar, with coloured day marks, the month's shift list and
 * the records of a selected day. Month data is requested from the presenter and comes back through
 * onAttendanceLoaded, which marks the days, lists the shifts and caches the data under a
 * year-plus-month key. Later visits to a cached month and day selections read that cache in
 * dayStates instead of asking again. onCreate must bind views, inject the presenter and only then
 * call initViews, because initViews already moves to a month and may start a load.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.data.model.AttendanceData;
import com.talletia.cloudservice.yige.data.model.AttendanceData.TimeSlot;
import com.talletia.cloudservice.yige.data.model.AttendanceData.AbsenceItem;
import com.talletia.cloudservice.yige.data.model.AttendanceData.ApplyItem;
import com.talletia.cloudservice.yige.data.model.AttendanceData.DayRecord;
import com.talletia.cloudservice.yige.data.model.AttendanceData.ClassInfo;
import com.talletia.cloudservice.yige.decorator.CalendarDecorator;
import com.talletia.cloudservice.yige.decorator.DayMark;
import com.talletia.cloudservice.yige.decorator.DayMarkItem;
import com.talletia.cloudservice.yige.decorator.WeekDayFormatter;
import com.talletia.cloudservice.yige.di.component.DaggerAttendanceCalendarComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ClockPlaceBindingModule;
import com.talletia.cloudservice.yige.modle.LeaveApplyInfo;
import com.talletia.cloudservice.yige.presenter.ApprovalDetailPresenter;
import com.talletia.cloudservice.yige.transform.DateUtils;
import com.talletia.cloudservice.yige.transform.PickerHelper;
import com.talletia.cloudservice.yige.transform.SelectFileDialogs;
import com.talletia.cloudservice.yige.view.adapter.DayStateAdapter;
import com.talletia.cloudservice.yige.view.contract.DetailView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class AttendanceCalendarActivity extends BaseActivity implements DetailView {

    @Bind(R.id.select_date)
    TextView selectDate;
    @Bind(R.id.classes)
    TextView classes;
    @Bind(R.id.select_day)
    TextView selectDay;
    @Bind(R.id.select_class)
    TextView selectClass;
    @Bind(R.id.state_list)
    RecyclerView recyclerView;
    @Bind(R.id.calendar)
    MaterialCalendarView calendar;
    /**
     * Set the first time updateMonth runs and then moved by every month change; it seeds the
     * year-month picker.
     */
    private Calendar selectedCalendar;
    /**
     * Month data keyed by year followed by the unpadded month, for example "20243" for March 2024,
     * filled only from onAttendanceLoaded.
     */
    private HashMap<String, AttendanceData> dayStates;
    private DayStateAdapter dayStateAdapter;

    @Inject
    ApprovalDetailPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attendance_calendar;
    }

    @Override
    protected void initView() {
        DaggerAttendanceCalendarComponent.builder()
                .applicationComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .clockPlaceBindingModule(new ClockPlaceBindingModule())
                .build()
                .inject(this);
        // The presenter needs this view set before initViews runs, since that can already call
        // loadApprovalDetail.
        presenter.setApprovalDetailView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initViews, which configures the calendar and list.
        ButterKnife.bind(this);
        initView();
        ToolbarBuilder.of(this)
                .setBackVisible(true)
                .setTitle(getResources().getString(R.string.attendance_calendar))
                .apply();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.select_date)
    public void selectDate() {
        // selectedCalendar is not null here because initViews has already run updateMonth through
        // moveToDate.
        PickerHelper.createDatePickerWithDate(this, TimePickerView.Type.YEAR_MONTH, DateUtils.toDate(selectedCalendar),
                new AttendanceCalendarPickerListener(this)
        ).show();
    }

    void updateMonth(int year, int month) {
        // The month is zero-padded for the request, so 3 becomes "03".
        String monthStr = String.format(Locale.getDefault(), "%02d", month);
        // month is 1-based here, so the label shows the month number as the user reads it.
        String dateStr = (getResources().getString(R.string.attendance_calendar_select_year, year)
                +
                getResources().getString(R.string.attendance_calendar_select_month, month));
        if (selectedCalendar == null) {
            selectedCalendar = Calendar.getInstance();
        }
        // day 0 of the following month index: last day of the selected month
        selectedCalendar.set(year, month, 0);
        selectDate.setText(dateStr);
        // The padded month string goes to loadDayState, which strips the padding again when
        // building the cache key.
        loadDayState(String.valueOf(year), monthStr);
    }

    /**
     * The item's dept name holds the day as "yyyy.MM.dd", as written by showDayDetail, so the dots
     * become dashes to parse it back.
     */
    void showEditDialog(LeaveApplyInfo leaveApplyInfo) {
        long startTime = 0;
        try {
            // If the text does not parse, startTime stays 0 and the dialog opens anyway.
            startTime = DateUtils.parseCalendar(leaveApplyInfo.getDeptName().replace(".", "-"), "yyyy-MM-dd").getTimeInMillis();
        } catch (Exception e) {

        }
        // Each of the three choices gets its own listener, each handed the same start time.
        SelectFileDialogs.showStyledApplySelectFileDialog(this, new AttendanceCalendarTravelClickListener(this, startTime),
                new AttendanceCalendarLeaveClickListener(this, startTime),
                new AttendanceCalendarClockClickListener(this, startTime)
        ).show();
    }

    /**
     * The key is built from the parsed day rather than passed in, so any date of the month gives
     * the same key; CalendarDay months are 0-based, hence the +1.
     */
    private void cacheDayState(String date, AttendanceData data) {
        try {
            Calendar calendar = DateUtils.parseCalendarInZone(date, "yyyy-MM-dd", TimeZone.getDefault());
            CalendarDay day = CalendarDay.from(calendar);
            dayStates.put(String.valueOf(day.getYear()) + String.valueOf(day.getMonth() + 1), data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cache key is the year string joined with the month without zero padding.
     */
    private void loadDayState(String year, String month) {
        // Integer.parseInt drops the padding, so "2024" and "03" give "20243", the same key
        // cacheDayState and showDayDetail use.
        String key = year + Integer.parseInt(month);
        if (dayStates.containsKey(key)) {
            // A cached month only refreshes the shift text; its day marks were already added as
            // decorators when it first loaded.
            showClassTimes(dayStates.get(key));
        } else {
            // The result arrives later in onAttendanceLoaded.
            presenter.loadApprovalDetail(year, month);
        }
    }

    void moveToDate(Calendar calendar) {
        // Today is selected only when moving to the current month, so another month opens with no
        // selection.
        if (DateUtils.isSameMonth(Calendar.getInstance(), calendar)) {
            this.calendar.setSelectedDate(CalendarDay.today());
        }
        this.calendar.setCurrentDate(CalendarDay.from(calendar));
        // getMonth is 0-based, so +1 gives the 1-based month updateMonth expects.
        updateMonth(this.calendar.getCurrentDate().getYear(), this.calendar.getCurrentDate().getMonth() + 1);
    }

    private void showDayList(List<LeaveApplyInfo> list) {
        // The adapter and its listener are created once and only have their items replaced after
        // that.
        if (dayStateAdapter == null) {
            dayStateAdapter = new DayStateAdapter(list);
            recyclerView.setAdapter(dayStateAdapter);
            dayStateAdapter.setListener(new AttendanceCalendarDayStateListener(this));
        } else {
            dayStateAdapter.replaceItems(list);
        }
    }

    private void showMonthMarks(AttendanceData data) {
        // Each record makes one mark for its day; absences win over applications, and a record
        // with neither gets only a shift type and day.
        if (!data.calendarList.isEmpty()) {
            try {
                List<DayMarkItem> dayMarkItems = new ArrayList<>();

                for (DayRecord calendarInfo : data.calendarList) {
                    DayMark dayMark = new DayMark();
                    dayMark.setClassType(calendarInfo.classType);
                    dayMark.setDay(CalendarDay.from(DateUtils.parseCalendarInZone(calendarInfo.date, "yyyy-MM-dd", TimeZone.getDefault())));
                    if (calendarInfo.absenceList != null && !calendarInfo.absenceList.isEmpty()) {
                        dayMark.setLabel(getResources().getString(R.string.abnormal));
                        dayMark.setColor(Color.RED);
                    } else if (calendarInfo.applyList != null && !calendarInfo.applyList.isEmpty()) {
                        // The first application's text becomes the label and picks one of the
                        // colours below, with unknown labels sharing the first colour.
                        dayMark.setLabel(calendarInfo.applyList.get(0).text);
                        if ("假".equals(dayMark.getLabel())) {
                            dayMark.setColor(Color.parseColor("#6AC902"));
                        } else if ("差".equals(dayMark.getLabel())) {
                            dayMark.setColor(Color.parseColor("#FF8400"));
                        } else if ("补".equals(dayMark.getLabel())) {
                            dayMark.setColor(Color.parseColor("#CB4DEE"));
                        } else {
                            dayMark.setColor(Color.parseColor("#6AC902"));
                        }
                    }
                    dayMarkItems.add(new DayMarkItem(this, dayMark));
                }

                // All marks are added at once, so a date that fails to parse in the loop throws
                // and no mark for the month is added.
                calendar.addDecorators(dayMarkItems);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the selected-day heading, then turns that day's record into list items: one per
     * abnormal time slot and one per application.
     */
    void showDayDetail(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        // DAY_OF_WEEK runs 1 (Sunday) to 7, so the index is 0 to 6 into the week array.
        int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        String weekDay = getResources().getStringArray(R.array.week)[week % 7];
        String dayStr = String.valueOf(year) + getResources().getString(R.string.year) + String.valueOf(month) + getResources().getString(R.string.month) + String.valueOf(day) + getResources().getString(R.string.day_unit) + weekDay;
        selectDay.setText(getResources().getString(R.string.selected_date, dayStr));
        // Same key form as cacheDayState; for example 5 March 2024 reads key "20243", and an
        // uncached month falls to the no-schedule branch.
        AttendanceData data = dayStates.get(String.valueOf(year) + String.valueOf(month));
        if (data != null && data.calendarList != null && !data.calendarList.isEmpty()) {
            List<LeaveApplyInfo> list = new ArrayList<>();
            // Padded to match the record dates, e.g. "2024-03-05"; it is also shown with dots as
            // each item's dept name.
            String selectDay = year + "-" + String.format(Locale.getDefault(), "%02d", month) + "-" + String.format(Locale.getDefault(), "%02d", day);
            String classType = null;
            for (DayRecord info : data.calendarList) {
                if (selectDay.equals(info.date)) {
                    classType = info.classType;

                    //异常考勤
                    if (info.absenceList != null && !info.absenceList.isEmpty()) {
                        // Each abnormal time slot becomes a non-draft item whose approval comes
                        // from its absence's isFiled flag being "Y".
                        for (AbsenceItem absenceInfo : info.absenceList) {
                            if (absenceInfo.abnormalList != null && !absenceInfo.abnormalList.isEmpty()) {
                                for (TimeSlot abnormalInfo : absenceInfo.abnormalList) {
                                    LeaveApplyInfo info1 = new LeaveApplyInfo();
                                    info1.setLeaveId(abnormalInfo.timeStatu);
                                    info1.setDeptName(selectDay.replace("-", "."));
                                    // The status text is the slot number with its range in
                                    // brackets.
                                    info1.setLeaveStatus(abnormalInfo.timeNo + "(" + abnormalInfo.range + ")");
                                    info1.setApproved(absenceInfo.isFiled.equals("Y"));
                                    info1.addItems(presenter.mapDetails(abnormalInfo.abnormalList));
                                    info1.setDraft(false);
                                    list.add(info1);
                                }
                            }
                        }
                    }

                    //请假申请
                    if (info.applyList != null && !info.applyList.isEmpty()) {
                        for (ApplyItem applyInfo : info.applyList) {
                            LeaveApplyInfo info1 = new LeaveApplyInfo();
                            // An empty leaveType falls back to the application's text label, with
                            // two labels mapped to longer names.
                            if (TextUtils.isEmpty(applyInfo.leaveType)) {
                                if (applyInfo.text.equals("差")) {
                                    info1.setLeaveId("出差");
                                } else if (applyInfo.text.equals("补")) {
                                    info1.setLeaveId("补打卡");
                                    // This writes into the cached record, so the sign date also
                                    // becomes the begin date on later visits to the day.
                                    applyInfo.beginDate = applyInfo.signDate;
                                } else {
                                    info1.setLeaveId(applyInfo.text);
                                }
                            } else {
                                info1.setLeaveId(applyInfo.leaveType);
                            }
                            info1.setDeptName(selectDay.replace("-", "."));
                            // The status shows the application date when there is no begin date,
                            // the begin date alone when there is no end date, else the range.
                            if (TextUtils.isEmpty(applyInfo.beginDate)) {
                                info1.setLeaveStatus(applyInfo.date.replace("-", "."));
                            } else if (TextUtils.isEmpty(applyInfo.endDate)) {
                                info1.setLeaveStatus(applyInfo.beginDate.replace("-", "."));
                            } else {
                                info1.setLeaveStatus(applyInfo.beginDate.replace("-", ".") +
                                        " - " +
                                        applyInfo.endDate.replace("-", "."));
                            }

                            info1.setApproved("Z001701".equals(applyInfo.applyStatus) || "Z001705".equals(applyInfo.applyStatus));
                            // The start date, end date, reason, remark, phone and title fields
                            // carry the application's type id, type, begin and end dates, cancel
                            // status and biz id, so code reading these items must use that
                            // mapping.
                            info1.setStartDate(applyInfo.leaveTypeId);
                            info1.setEndDate(applyInfo.type);
                            info1.setDraft(true);
                            info1.setReason(applyInfo.beginDate);
                            info1.setRemark(applyInfo.endDate);
                            info1.setPhone(applyInfo.cancelStatus);
                            info1.setTitle(applyInfo.bizId);
                            list.add(info1);
                        }
                    }
                    // Only the first record with a matching date is used.
                    break;
                }
            }

            String classTimeName = "";
            // Finds the shift matching the day's class type to show as "code: time".
            for (ClassInfo info : data.classType) {
                if (!TextUtils.isEmpty(classType) && classType.equals(info.classCode)) {
                    classTimeName = classType + ": " + info.classTime;
                    break;
                }
            }

            // No schedule is shown only when the day has no class type at all; a class type with
            // no matching shift leaves the text empty.
            selectClass.setText(TextUtils.isEmpty(classTimeName) && TextUtils.isEmpty(classType) ? getResources().getString(R.string.no_schedule) : classTimeName);

            showDayList(list);
        } else {
            selectClass.setText(R.string.no_schedule);
            showDayList(new ArrayList<LeaveApplyInfo>());
        }
    }

    private void showClassTimes(AttendanceData data) {
        if (data.classType != null && !data.classType.isEmpty()) {
            StringBuilder classTimeStr = new StringBuilder();

            // Joins each shift as "code: time", one per line, with no newline after the last.
            for (int i = 0; i < data.classType.size(); i++) {
                ClassInfo info = data.classType.get(i);
                classTimeStr.append(info.classCode).append(": ").append(info.classTime);
                if (i < data.classType.size() - 1) {
                    classTimeStr.append("\n");
                }
            }

            classes.setText(classTimeStr.toString());
            classes.setVisibility(View.VISIBLE);

        } else {
            classes.setVisibility(View.VISIBLE);
            classes.setText(getResources().getString(R.string.no_schedule));
        }
    }

    private void initViews() {
        // Created before moveToDate below, which may read it through loadDayState.
        dayStates = new HashMap<>();
        calendar.setTopbarVisible(false);
        calendar.setDateTextAppearance(R.style.CustomDayTextAppearance);
        calendar.setWeekDayTextAppearance(R.style.TextAppearance_MaterialCalendarWidget_WeekDay);
        calendar.setSelectionColor(ContextCompat.getColor(this, R.color.cl_blue_normal));
        calendar.addDecorator(new CalendarDecorator());
        calendar.setWeekDayFormatter(new WeekDayFormatter(this));
        Calendar calendar = Calendar.getInstance();
        // -1 marks a missing extra; the month extra is used like updateMonth's 1-based month, with
        // day 0 giving that month's last day.
        int year = getIntent().getIntExtra("year", -1);
        int month = getIntent().getIntExtra("month", -1);

        if (year != -1 && month != -1) {
            calendar.set(year, month, 0);
        }

        // Moves to the month and starts its load before the listeners are set.
        moveToDate(calendar);
        // Month swipes and date taps go through these listeners.
        this.calendar.setOnMonthChangedListener(new AttendanceCalendarDaySelectListener(this));
        this.calendar.setOnDateChangedListener(new AttendanceCalendarDateChangeListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onAttendanceLoaded(AttendanceData attendanceData) {
        // The marks and shift list are drawn on every load, even when there are no day records.
        showMonthMarks(attendanceData);
        showClassTimes(attendanceData);
        if (!attendanceData.calendarList.isEmpty()) {
            // The month is cached only when there is at least one day record, so an empty month is
            // requested again on every visit.
            cacheDayState(attendanceData.calendarList.get(0).date, attendanceData);
            try {
                // The day detail is refreshed only for the current month, and then always for
                // today, whatever day is selected.
                if (DateUtils.isSameMonth(DateUtils.parseCalendarInZone(attendanceData.calendarList.get(0).date, "yyyy-MM-dd", TimeZone.getDefault()), Calendar.getInstance())) {
                    showDayDetail(Calendar.getInstance());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.today)
    public void backToToday() {
        // moveToDate already selects today in the current month; the explicit select and detail
        // make sure the list shows today.
        moveToDate(Calendar.getInstance());
        calendar.setSelectedDate(Calendar.getInstance());
        showDayDetail(Calendar.getInstance());
    }

}
