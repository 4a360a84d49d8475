/*
 * Each approval form is driven into a missing or out-of-order input, and the test checks the
 * warning text the form shows. The contract, transfer and overtime forms get approvers first, so
 * the warning checked comes from another input. The overtime case then asks the shared test server
 * whether anything was stored, showing that a rejected form sends nothing.
 */
package com.talletia.cloudservice.yige.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.CommonApplyActivity;
import com.talletia.cloudservice.yige.view.activity.ContractApplyActivity;
import com.talletia.cloudservice.yige.view.activity.OvertimeApplyActivity;
import com.talletia.cloudservice.yige.view.activity.TransferApplyActivity;

import org.junit.Test;

import java.util.GregorianCalendar;

/** The checks of the contract, transfer, overtime and general approval forms before they send anything. */
public class ApplyFormChecksTest extends ApplyTestCase {
    /**
     * Only the month varies; year 2027 and day 1 are fixed, and the month is zero-based as in
     * GregorianCalendar, so 0 gives 2027-01-01 and 5 gives 2027-06-01.
     */
    private static void pickDate(ContractApplyActivity form, int layout, int month) {
        pickTime(form, layout, new GregorianCalendar(2027, month, 1));
    }

    @Test
    public void formsWarnOfMissingOrWrongInput() {
        logIn("13800000003");
        ContractApplyActivity contract = start(ContractApplyActivity.class);
        pickApprovers(contract);
        // With approvers chosen but no subject, submitting warns with the subject hint.
        click(contract, R.id.apply_submit);
        assertEquals(contract.getString(R.string.contract_apply_subject_hint), warning());
        // The end date is set before the start date, so picking a June start after a January end
        // is refused; the start stays empty and the end keeps 2027-01-01.
        pickDate(contract, R.id.end_date_layout, 0);
        pickDate(contract, R.id.start_date_layout, 5);
        assertEquals(contract.getString(R.string.illegal_leave_duration), warning());
        assertEquals("", text(contract.getWindow().getDecorView(), R.id.start_date));
        assertEquals("2027-01-01", text(contract.getWindow().getDecorView(), R.id.end_date));

        TransferApplyActivity transfer = start(TransferApplyActivity.class);
        pickApprovers(transfer);
        click(transfer, R.id.apply_submit);
        assertEquals(transfer.getString(R.string.select_new_department), warning());

        OvertimeApplyActivity overtime = start(OvertimeApplyActivity.class);
        pickApprovers(overtime);
        // Month 11 is December, so this is 18:00 to 21:00 on 2026-12-19, a valid range with
        // everything but the overtime type filled in.
        pickTime(overtime, R.id.overtime_begin_time_Layout, new GregorianCalendar(2026, 11, 19, 18, 0));
        pickTime(overtime, R.id.overtime_end_time_Layout, new GregorianCalendar(2026, 11, 19, 21, 0));
        pickOption(overtime, R.id.compensation_type_layout, 0);
        type(overtime, R.id.overtime_reason, "版本发布");
        click(overtime, R.id.apply_submit);
        assertEquals(overtime.getString(R.string.please_input_overtime_type), warning());
        assertTrue(server.applications(server.employeeId("13800000003", server.seedCompanyCode())).isEmpty());

        CommonApplyActivity common = start(CommonApplyActivity.class);
        // Fifty-one NUL characters turned into one repeated character make a 51-character title;
        // the field keeps 50 and warns with the limit message's "*" replaced by 50.
        type(common, R.id.apply_title, new String(new char[51]).replace('\0', '题'));
        assertEquals(common.getString(R.string.input_count_limit).replace("*", "50"), warning());
        assertEquals(50, text(common.getWindow().getDecorView(), R.id.apply_title).length());
        // The title alone is not enough: empty content is reported before the missing approver.
        click(common, R.id.apply_btn);
        assertEquals(common.getString(R.string.content_is_empty), warning());
        type(common, R.id.apply_content, "内容");
        click(common, R.id.apply_btn);
        assertEquals(common.getString(R.string.please_select_actor), warning());
    }
}
