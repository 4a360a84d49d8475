/*
 * Shows one month's attendance summary, with the year and month taken from int intent extras.
 * onCreate binds the views, injects the presenter and asks it to load that month, sending the
 * month zero-padded to two digits. The presenter answers through the TwoListView callbacks:
 * showFirstList fills the abnormal clock-in list and switches between the normal and abnormal
 * banner, and showSecondList fills the month report list and toggles the empty label. Both
 * calendar buttons open AttendanceCalendarActivity with the same year and month forwarded. The
 * adapters are created on the first callback and reused by later ones.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.activity.AttendanceComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.UseCaseModule;
import com.talletia.cloudservice.yige.modle.AbnormalClockItem;
import com.talletia.cloudservice.yige.modle.MonthReport;
import com.talletia.cloudservice.yige.presenter.ContractDetailPresenter;
import com.talletia.cloudservice.yige.transform.DateUtils;
import com.talletia.cloudservice.yige.transform.SelectFileDialogs;
import com.talletia.cloudservice.yige.view.adapter.ClockAbnormalAdapter;
import com.talletia.cloudservice.yige.view.adapter.MonthReportAdapter;
import com.talletia.cloudservice.yige.view.contract.TwoListView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class MyAttendanceActivity extends BaseActivity implements TwoListView {

    /**
     * Set only when initView injects it; onDestroy calls unsubscribe on it without a null check.
     */
    @Inject
    ContractDetailPresenter presenter;

    @Bind(R.id.attendance_normal_layout)
    View normalLayout;

    @Bind(R.id.state_normal)
    TextView stateNormal;

    @Bind(R.id.attendance_abnormal_layout)
    View abnormalLayout;

    @Bind(R.id.state_abnormal)
    TextView stateAbnormal;

    @Bind(R.id.abnormal_list)
    RecyclerView abnormalList;

    @Bind(R.id.month_report)
    RecyclerView monthReport;

    @Bind(R.id.empty)
    TextView empty;

    /**
     * Both adapters stay null until the first presenter callback, which creates them and attaches
     * them to their lists.
     */
    private MonthReportAdapter monthReportAdapter;

    private ClockAbnormalAdapter abnormalAdapter;

    @OnClick(R.id.show_attendance_calendar_abnormal)
    public void showAttendanceCalendar1() {
        // The two calendar handlers behave the same: each forwards the year and month extras,
        // which default to 0 when absent.
        Intent intent = new Intent(this, AttendanceCalendarActivity.class);
        intent.putExtra("year", getIntent().getIntExtra("year", 0));
        intent.putExtra("month", getIntent().getIntExtra("month", 0));
        startActivity(intent);
    }


    @OnClick(R.id.show_attendance_calendar_normal)
    public void showAttendanceCalendar2() {
        Intent intent = new Intent(this, AttendanceCalendarActivity.class);
        intent.putExtra("year", getIntent().getIntExtra("year", 0));
        intent.putExtra("month", getIntent().getIntExtra("month", 0));
        startActivity(intent);
    }


    void showDatePicker(String day){
        // If parsing the "yyyy-MM-dd" string throws, the exception is swallowed and timeSelect
        // stays 0 millis.
        Long timeSelect = 0L;
        try {
            Calendar calendar = DateUtils.parseCalendar(day, "yyyy-MM-dd");
            timeSelect = calendar.getTimeInMillis();
        } catch (Exception ignored) {
        }
        // All three options of the apply dialog get their own listener, each carrying the same
        // timeSelect.
        SelectFileDialogs.showStyledApplySelectFileDialog(this, new MyAttendanceTravelApplyClickListener(this, timeSelect),
                new MyAttendanceLeaveTypeClickListener(this, timeSelect), new MyAttendanceClockApplyClickListener(this, timeSelect)).show();
    }

    private void requestAttendance(String year, String month) {
        // The request is started first, and then the shared loading dialog is shown with no
        // message.
        presenter.loadContract(year, month);
        DialogManager.getInstance().showLoading(this, null);
    }

    //判断月份数据是否正常
    private void showMonthState(boolean state, int abnormalCount) {
        // month is 1-based, so it indexes R.array.month at month - 1; month 3 reads entry 2.
        int month = getIntent().getIntExtra("month", 0);
        if (state) {
            normalLayout.setVisibility(View.VISIBLE);
            abnormalLayout.setVisibility(View.GONE);
            String[] stringarray = getResources().getStringArray(R.array.month);
            // The month name is followed by the "normal" string in blue (#008AFF), and
            // Html.fromHtml turns the font tag into styled text.
            String text = stringarray[month - 1] + "<font color='#008AFF'>"
                    + getResources().getString(R.string.month_report_normal) + "</font>";
            stateNormal.setText(Html.fromHtml(text));
        } else {
            normalLayout.setVisibility(View.GONE);
            abnormalLayout.setVisibility(View.VISIBLE);
            // Any exception while building the abnormal text, such as an out-of-range month index,
            // is printed, and stateAbnormal keeps its earlier text.
            try {
                String[] array = getResources().getStringArray(R.array.month);
                String text = "";
                // With abnormalCount 3 this gives the month name, an orange "has" string, "3", the
                // "times" string, then the orange "abnormal" string.
                text += array[month - 1] + " <font color='#FF890C'>" + getResources().getString(R.string.has) + "</font> " +
                        String.valueOf(abnormalCount) + " " + getResources().getString(R.string.times) +
                        " <font color='#FF890C'>" + getResources().getString(R.string.month_report_abnormal) + "</font>";
                stateAbnormal.setText(Html.fromHtml(text));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_attendance;
    }

    @Override
    protected void initView() {
        // Injection has to finish before setView, because presenter is null until inject runs.
        AttendanceComponent.builder()
                .applicationComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .useCaseModule(new UseCaseModule())
                .build()
                .inject(this);
        presenter.setView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initRecyclerViews and before any callback, because both use
        // the bound fields.
        ButterKnife.bind(this);
        initView();
        ToolbarBuilder.of(this)
                .setBackVisible(true)
                .setTitle(getResources().getString(R.string.my_clock))
                .apply();
        initRecyclerViews();
        int year = getIntent().getIntExtra("year", 0);
        int month = getIntent().getIntExtra("month", 0);
        // The year is sent as plain decimal and the month padded to two digits, so month 3 becomes
        // "03".
        requestAttendance(String.valueOf(year), String.format(Locale.getDefault(), "%02d", month));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is unsubscribed before the views are unbound, so later callbacks have no
        // stream to arrive through.
        presenter.unsubscribe();
        ButterKnife.unbind(this);
    }

    private void initRecyclerViews() {
        abnormalList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off on both lists, so neither takes part in nested scrolling
        // with an enclosing scrolling parent.
        abnormalList.setNestedScrollingEnabled(false);

        monthReport.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        monthReport.setNestedScrollingEnabled(false);
    }

    @Override
    public void showFirstList(List<AbnormalClockItem> abnormalClockItems) {
        if (abnormalAdapter != null) {
            abnormalAdapter.setItems(abnormalClockItems);
        } else {
            abnormalAdapter = new ClockAbnormalAdapter(abnormalClockItems);
            abnormalList.setAdapter(abnormalAdapter);
            abnormalAdapter.setListener(new MyAttendanceAbnormalItemListener(this));
        }
        // The normal banner is chosen exactly when the adapter holds no items; with 2 items the
        // abnormal banner shows a count of 2.
        showMonthState(abnormalAdapter.getItemCount() == 0, abnormalAdapter.getItemCount());
    }

    @Override
    public void showSecondList(List<MonthReport> monthReports) {
        if (monthReportAdapter != null) {
            monthReportAdapter.setItems(monthReports);
        } else {
            monthReportAdapter = new MonthReportAdapter(monthReports);
            monthReport.setAdapter(monthReportAdapter);
        }
        // The empty label shows only when the month report adapter has zero items.
        empty.setVisibility(monthReportAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
