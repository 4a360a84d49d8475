/*
 * Fills the clock-repair form step by step and checks the stored application: its type, two
 * approvers, the picked time and the chosen type code. The server clock is set before logging in.
 * The form is first submitted without a clock time so that its warning can be checked.
 */
package com.talletia.cloudservice.yige.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.ClockApplyActivity;

import org.junit.Test;

import java.time.LocalDateTime;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/** 张伟 asks to repair a missed clock-in: time, type, reason and approvers. */
public class ClockApplyTest extends ApplyTestCase {
    @Test
    public void clockRepairIsApplied() {
        server.setTime(LocalDateTime.of(2026, 12, 14, 12, 0));
        logIn("13800000003");
        ClockApplyActivity form = start(ClockApplyActivity.class);
        pickApprovers(form);
        click(form, R.id.apply_submit);
        // A missing first clock time is what the form reports when nothing but approvers is
        // filled.
        assertEquals(form.getString(R.string.please_input_first_clock_time), warning());

        // GregorianCalendar months count from zero, so 11 is December.
        pickTime(form, R.id.first_clock_time_layout, new GregorianCalendar(2026, 11, 11, 9, 0));
        type(form, R.id.clock_remark, "忘记打卡");
        click(form, R.id.clock_type_layout);
        // the form keeps no handle on the type picker (it opens on the second type): tap its OK
        tapPickerOk();
        // Accepting the picker unchanged keeps the type it opened on, which the label shows.
        assertEquals("下班补卡", text(form.getWindow().getDecorView(), R.id.clock_type));
        click(form, R.id.apply_submit);
        waitFor(form::isFinishing);

        List<Map<String, Object>> mine = server.applications(server.employeeId("13800000003", server.seedCompanyCode()));
        assertEquals(12, mine.get(0).get("type"));
        assertEquals(2, ((List<?>) mine.get(0).get("approvers")).size());
        String saved = (String) mine.get(0).get("form");
        // The time is stored to the minute, without seconds, and the chosen type as its code.
        assertTrue(saved, saved.contains("\"firstSignDt\":\"2026-12-11 09:00\"") && saved.contains("\"repairSignTypeId\":\"Z005402\""));
    }
}
