/*
 * Fills the overtime form (approvers, start and end hours on one day, the first option of both
 * pickers, and a reason) and submits it. The test checks the stored type, approver order and
 * times.
 */
package com.talletia.cloudservice.yige.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.OvertimeApplyActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/** 张伟 applies for overtime with times, types, reason and approvers. */
public class OvertimeApplyTest extends ApplyTestCase {
    /**
     * All times fall on one fixed day; only the hour changes.
     */
    private static void pickTime(OvertimeApplyActivity form, int layout, int hour) {
        pickTime(form, layout, new GregorianCalendar(2026, 11, 19, hour, 0));
    }

    /**
     * Always picks the first option.
     */
    private static void pickOption(OvertimeApplyActivity form, int layout) {
        pickOption(form, layout, 0);
    }

    @Test
    public void overtimeIsApplied() {
        logIn("13800000003");
        OvertimeApplyActivity form = start(OvertimeApplyActivity.class);
        pickApprovers(form);
        pickTime(form, R.id.overtime_begin_time_Layout, 18);
        pickTime(form, R.id.overtime_end_time_Layout, 21);
        pickOption(form, R.id.overtime_type_layout);
        pickOption(form, R.id.compensation_type_layout);
        type(form, R.id.overtime_reason, "版本发布");
        click(form, R.id.apply_submit);
        waitFor(form::isFinishing);

        List<Map<String, Object>> mine = server.applications(server.employeeId("13800000003", server.seedCompanyCode()));
        assertEquals(11, mine.get(0).get("type"));
        assertEquals(Arrays.asList(server.employeeId("13800000002", server.seedCompanyCode()),
                server.employeeId("13800000001", server.seedCompanyCode())), mine.get(0).get("approvers"));
        String saved = (String) mine.get(0).get("form");
        // The picked hours come back as full timestamps with zero minutes and seconds.
        assertTrue(saved, saved.contains("\"startTime\":\"2026-12-19 18:00:00\"") && saved.contains("\"endTime\":\"2026-12-19 21:00:00\"")
                && saved.contains("\"overtimeReason\":\"版本发布\""));
    }
}
