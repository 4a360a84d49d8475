package com.talletia.cloudservice.yige.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.AttendanceCalendarActivity;
import com.talletia.cloudservice.yige.view.activity.MyAttendanceActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;

/** J32: last month's report (no clock-ins: every workday abnormal); J33: its calendar and today. */
public class MonthReportTest extends HrTestCase {
    @Test
    public void lastMonthIsAbnormalAndTheCalendarShowsToday() {
        logIn("13800000003");
        YearMonth last = YearMonth.now().minusMonths(1);
        int workdays = 0;
        for (int d = 1; d <= last.lengthOfMonth(); d++) {
            DayOfWeek w = last.atDay(d).getDayOfWeek();
            if (w != DayOfWeek.SATURDAY && w != DayOfWeek.SUNDAY) workdays++;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAttendanceActivity.class)
                .putExtra("year", last.getYear()).putExtra("month", last.getMonthValue());
        MyAttendanceActivity report = start(MyAttendanceActivity.class, intent);
        waitFor(() -> report.findViewById(R.id.attendance_abnormal_layout).getVisibility() == View.VISIBLE);
        assertTrue(text(report.getWindow().getDecorView(), R.id.state_abnormal).contains(" " + workdays + " "));
        RecyclerView abnormal = (RecyclerView) report.findViewById(R.id.abnormal_list);
        assertTrue(abnormal.getAdapter().getItemCount() == workdays);
        waitFor(() -> report.findViewById(R.id.empty).getVisibility() == View.GONE);
        RecyclerView lines = (RecyclerView) report.findViewById(R.id.month_report);
        ClockTest.layOut(lines);
        assertEquals("应出勤天数 " + workdays, text(lines.getChildAt(0), R.id.item) + " " + text(lines.getChildAt(0), R.id.content));
        LocalDate day = last.atDay(1);
        while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) day = day.plusDays(1);
        ClockTest.layOut(abnormal);
        assertEquals("异常 " + day + "  班次A", text(abnormal.getChildAt(0), R.id.type) + " " + text(abnormal.getChildAt(0), R.id.range));

        click(report, R.id.show_attendance_calendar_abnormal);
        AttendanceCalendarActivity calendar = start(AttendanceCalendarActivity.class, nextStarted(report));
        waitFor(() -> text(calendar.getWindow().getDecorView(), R.id.classes).contains("09:00-18:00"));
        click(calendar, R.id.today);
        LocalDate today = LocalDate.now();
        assertTrue(text(calendar.getWindow().getDecorView(), R.id.select_day)
                .contains(today.getYear() + calendar.getString(R.string.year) + today.getMonthValue()));
    }
}
