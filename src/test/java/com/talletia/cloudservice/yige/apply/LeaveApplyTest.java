/*
 * Checks the leave application as the server stores it. The first test uses the shared applyLeave
 * flow and checks the type, approver order, half-day start and end, and reason. The second starts
 * the leave type list from the intent handleFirstAbnormalDay returns. It then waits for the form
 * to prefill that day's morning, finishes the form and checks that the morning start reaches the
 * server.
 */
package com.talletia.cloudservice.yige.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.LeaveApplyActivity;
import com.talletia.cloudservice.yige.view.activity.LeaveTypeActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/** 张伟 picks a leave type, dates and approvers and applies; the server holds the application. */
public class LeaveApplyTest extends ApplyTestCase {
    @Test
    public void leaveIsAppliedWithItsApprovers() {
        logIn("13800000003");
        applyLeave("家里有事");

        List<Map<String, Object>> mine = server.applications(server.employeeId("13800000003", server.seedCompanyCode()));
        // applyLeave creates exactly one application.
        assertEquals(1, mine.size());
        assertEquals(9, mine.get(0).get("type"));
        // Approvers follow step order: the first-step approver's id, then HR's.
        assertEquals(Arrays.asList(server.employeeId("13800000002", server.seedCompanyCode()),
                server.employeeId("13800000001", server.seedCompanyCode())), mine.get(0).get("approvers"));
        String saved = (String) mine.get(0).get("form");
        // the first type is taken in half days: the morning of the 21st to the afternoon of the 22nd
        assertTrue(saved, saved.contains("\"startTime\":\"2026-12-21 00:00:00\"") && saved.contains("\"beginDtHalf\":\"AM\"")
                && saved.contains("\"endTime\":\"2026-12-22 00:00:00\"") && saved.contains("\"endDtHalf\":\"PM\"")
                && saved.contains("\"leaveReason\":\"家里有事\""));
    }

    /** Leave for an abnormal day starts on that day's morning, as the form shows it, and the server gets the morning. */
    @Test
    public void leaveForAnAbnormalDayStartsThatMorning() {
        logIn("13800000002");
        // The type list starts from the intent that handleFirstAbnormalDay returns for
        // R.id.camera.
        LeaveTypeActivity types = start(LeaveTypeActivity.class, handleFirstAbnormalDay(R.id.camera, LeaveTypeActivity.class));
        clickRow(types, R.id.types, 0, R.id.apply);
        LeaveApplyActivity form = start(LeaveApplyActivity.class, waitForStart(types, LeaveApplyActivity.class));
        LocalDate day = firstAbnormalDay();
        // The begin time is the day followed by the localized morning label; it is polled because
        // the form sets it after opening.
        waitFor(() -> text(form.getWindow().getDecorView(), R.id.begin_time).equals(day + " " + form.getString(R.string.am)));
        // The end time is the same day at 18:00; LocalDate months start at one and Calendar months
        // at zero, hence the minus one.
        pickTime(form, R.id.end_time_layout, new GregorianCalendar(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth(), 18, 0));
        pickApprovers(form);
        type(form, R.id.leave_reason, "补假");
        click(form, R.id.apply_submit);
        waitFor(form::isFinishing);

        String saved = (String) server.applications(server.employeeId("13800000002", server.seedCompanyCode())).get(0).get("form");
        // The morning start is sent as midnight on the day together with beginDtHalf AM.
        assertTrue(saved, saved.contains("\"startTime\":\"" + day + " 00:00:00\"") && saved.contains("\"beginDtHalf\":\"AM\""));
    }
}
