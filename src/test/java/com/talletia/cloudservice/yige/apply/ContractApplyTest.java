/*
 * Applies for a contract through the form, then applies again once the first application is
 * approved. applyContract fills every field in a fixed order and waits for the form to close. The
 * test checks that the first application is a signing with two approvers, and that the second,
 * made after approveAll, is stored with the renewal type.
 */
package com.talletia.cloudservice.yige.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.ContractApplyActivity;

import org.junit.Test;

import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/** 张伟 applies to sign a contract (name, period, dates, approvers), and once he has one, to renew it. */
public class ContractApplyTest extends ApplyTestCase {
    private static void pickDate(ContractApplyActivity form, int layout, int year, int month, int day) {
        // The month is zero-based as GregorianCalendar takes it, and the time of day is midnight.
        pickTime(form, layout, new GregorianCalendar(year, month, day));
    }

    /** Fills the form (name, 3 years, dates, sign times, approvers) and submits it. */
    private static void applyContract() {
        ContractApplyActivity form = start(ContractApplyActivity.class);
        pickApprovers(form);
        type(form, R.id.contract_subject, "劳动合同");
        // Option 1 of the period picker is expected to be stored as a 3-year period.
        pickOption(form, R.id.apply_year_layout, 1);
        pickDate(form, R.id.start_date_layout, 2027, 0, 1);
        pickDate(form, R.id.end_date_layout, 2029, 11, 31);
        pickDate(form, R.id.sign_date_layout, 2026, 11, 28);
        type(form, R.id.signing_times, "1");
        click(form, R.id.apply_submit);
        waitFor(form::isFinishing);
    }

    @Test
    public void contractIsSignedThenRenewed() {
        logIn("13800000003");
        applyContract();
        List<Map<String, Object>> mine = server.applications(server.employeeId("13800000003", server.seedCompanyCode()));
        assertEquals(5, mine.get(0).get("type"));
        assertEquals(2, ((List<?>) mine.get(0).get("approvers")).size());
        String json = (String) mine.get(0).get("form");
        // The start date is stored with a midnight time part.
        assertTrue(json, json.contains("\"yearPeriod\":\"3\"") && json.contains("\"beginDate\":\"2027-01-01 00:00:00\""));

        // once the contract is approved, the form applies for its renewal
        approveAll((String) mine.get(0).get("id"), "13800000003");
        applyContract();
        mine = server.applications(server.employeeId("13800000003", server.seedCompanyCode()));
        // The renewal is the second application, with type 6 against the signing's type 5.
        assertEquals(6, mine.get(1).get("type"));
    }
}
