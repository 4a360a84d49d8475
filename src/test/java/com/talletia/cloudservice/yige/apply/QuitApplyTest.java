/*
 * Submits a resignation with approvers, a quit date and the first reason option, then checks the
 * stored type and that the form carries the date at midnight.
 */
package com.talletia.cloudservice.yige.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.QuitApplyActivity;

import org.junit.Test;

import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/** 张伟 applies to resign with a date, a reason and approvers. */
public class QuitApplyTest extends ApplyTestCase {
    @Test
    public void resignationIsApplied() {
        logIn("13800000003");
        QuitApplyActivity form = start(QuitApplyActivity.class);
        pickApprovers(form);
        // GregorianCalendar months are zero-based, so month 0 is January.
        pickTime(form, R.id.quit_date_layout, new GregorianCalendar(2027, 0, 31));
        pickOption(form, R.id.apply_quit_reason_layout, 0);
        click(form, R.id.apply_submit);
        waitFor(form::isFinishing);

        List<Map<String, Object>> mine = server.applications(server.employeeId("13800000003", server.seedCompanyCode()));
        assertEquals(4, mine.get(0).get("type"));
        // Only the formatted date is searched for, not its key.
        assertTrue((String) mine.get(0).get("form"), ((String) mine.get(0).get("form")).contains("2027-01-31 00:00:00"));
    }
}
