/*
 * Checks last month's attendance report and calendar for the seed employee, who has no clock-ins
 * that month. Setup files a full-day leave for today straight through HrApi, using the first leave
 * type the server lists, and approves both of its steps. The report's abnormal count is compared
 * with the weekdays of last month counted in the test. The calendar for today offers the cancel
 * form for that leave, and the submitted record must point at the leave's bizId.
 */
package com.talletia.cloudservice.yige.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonParser;
import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.apply.ApplyTestCase;
import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.view.activity.AttendanceCalendarActivity;
import com.talletia.cloudservice.yige.view.activity.MyAttendanceActivity;
import com.talletia.cloudservice.yige.view.activity.ResumptionApplyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;
import java.util.Map;

/**
 * Last month's report (no clock-ins: every workday abnormal); its calendar and today, where
 * today's approved leave is cancelled (销假).
 */
public class MonthReportTest extends HrTestCase {
    /**
     * The employee's records in the server's order. Index 0 is taken as the leave filed in setup
     * and index 1 as its cancellation.
     */
    private static List<Map<String, Object>> mine() {
        return server.applications(server.employeeId("13800000003", server.seedCompanyCode()));
    }

    /** 张伟's leave of the first leave type for today, as the leave form sends it, approved by 李明 then 王芳. */
    private static void approvedLeaveToday() {
        String company = server.seedCompanyCode();
        // toBlocking().single() waits for the one response. The type is the "ID" of the first
        // entry in leaveTypes.
        String type = new JsonParser().parse(HrApi.getLeaveTypes().toBlocking().single()).getAsJsonObject()
                .getAsJsonArray("leaveTypes").get(0).getAsJsonObject().get("ID").getAsString();
        // The form lists two approvers with flow steps 1 and 2, each looked up by login and
        // company. The "type" field carries a display name.
        HrApi.submitLeave("", "{\"startTime\":\"" + LocalDate.now() + " 09:00:00\",\"endTime\":\"" + LocalDate.now() + " 18:00:00\","
                + "\"attendanceTypeId\":\"" + type + "\",\"leaveReason\":\"看病\",\"approvalUserArr\":[{\"approvalUserId\":\""
                + server.employeeId("13800000002", company) + "\",\"flowStepNo\":\"1\",\"type\":\"李明\"},{\"approvalUserId\":\""
                + server.employeeId("13800000001", company) + "\",\"flowStepNo\":\"2\",\"type\":\"王芳\"}]}").toBlocking().single();
        // Every step is approved, so the calendar below finds an approved leave for today.
        ApplyTestCase.approveAll((String) mine().get(0).get("id"), "13800000003");
    }

    @Test
    public void lastMonthIsAbnormalAndTheCalendarShowsToday() {
        logIn("13800000003");
        approvedLeaveToday();
        YearMonth last = YearMonth.now().minusMonths(1);
        // Monday to Friday count as workdays. A 30-day month starting on a Monday has 4 full weeks
        // (20 days) plus Monday and Tuesday, which makes 22.
        int workdays = 0;
        for (int d = 1; d <= last.lengthOfMonth(); d++) {
            DayOfWeek w = last.atDay(d).getDayOfWeek();
            if (w != DayOfWeek.SATURDAY && w != DayOfWeek.SUNDAY) workdays++;
        }
        // The year and month extras choose which month the report shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAttendanceActivity.class)
                .putExtra("year", last.getYear()).putExtra("month", last.getMonthValue());
        MyAttendanceActivity report = start(MyAttendanceActivity.class, intent);
        waitFor(() -> report.findViewById(R.id.attendance_abnormal_layout).getVisibility() == View.VISIBLE);
        // The spaces around the count stop, for example, 2 from matching inside 22.
        assertTrue(text(report.getWindow().getDecorView(), R.id.state_abnormal).contains(" " + workdays + " "));
        RecyclerView abnormal = (RecyclerView) report.findViewById(R.id.abnormal_list);
        // One abnormal row for every workday, since the month has no clock-ins.
        assertTrue(abnormal.getAdapter().getItemCount() == workdays);
        waitFor(() -> report.findViewById(R.id.empty).getVisibility() == View.GONE);
        RecyclerView lines = (RecyclerView) report.findViewById(R.id.month_report);
        row(lines, 0);
        assertEquals("应出勤天数 " + workdays, text(lines.getChildAt(0), R.id.item) + " " + text(lines.getChildAt(0), R.id.content));
        LocalDate day = ApplyTestCase.firstAbnormalDay();
        row(abnormal, 0);
        assertEquals("异常 " + day + "  班次A", text(abnormal.getChildAt(0), R.id.type) + " " + text(abnormal.getChildAt(0), R.id.range));

        click(report, R.id.show_attendance_calendar_abnormal);
        // nextStarted gives the intent the report fired, which then starts the calendar.
        AttendanceCalendarActivity calendar = start(AttendanceCalendarActivity.class, nextStarted(report));
        waitFor(() -> text(calendar.getWindow().getDecorView(), R.id.classes).contains("09:00-18:00"));
        click(calendar, R.id.today);
        LocalDate today = LocalDate.now();
        // The selected-day text holds the year, the year label, then the month number.
        assertTrue(text(calendar.getWindow().getDecorView(), R.id.select_day)
                .contains(today.getYear() + calendar.getString(R.string.year) + today.getMonthValue()));

        // today's approved leave offers its cancel form, which is sent for that leave
        RecyclerView states = (RecyclerView) calendar.findViewById(R.id.state_list);
        // Today's leave is the only state for the day, so the list must have exactly one row.
        waitFor(() -> states.getAdapter() != null && states.getAdapter().getItemCount() == 1);
        row(states, 0);
        // On an approved leave, the row's revoke button carries the resumption label.
        assertEquals(calendar.getString(R.string.resumption), text(states.getChildAt(0), R.id.revoke));
        tap(states.getChildAt(0).findViewById(R.id.revoke));
        ResumptionApplyActivity form = start(ResumptionApplyActivity.class, waitForStart(calendar, ResumptionApplyActivity.class));
        ApplyTestCase.pickApprovers(form);
        // The begin time is prefilled from the leave's own day.
        waitFor(() -> text(form.getWindow().getDecorView(), R.id.begin_time).startsWith(today.toString()));
        type(form, R.id.revoke_reason, "提前返岗");
        click(form, R.id.apply_submit);
        waitFor(form::isFinishing);
        // Index 1 is the new cancellation record, and its type must be 14.
        assertEquals(14, mine().get(1).get("type"));
        assertTrue((String) mine().get(1).get("form"), ((String) mine().get(1).get("form"))
                .contains("\"bizId\":\"" + mine().get(0).get("bizId") + "\""));
    }
}
