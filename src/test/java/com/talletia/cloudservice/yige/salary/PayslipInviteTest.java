/*
 * Sets the salary PIN, removes the seeded company's payrolls on the test server and opens the
 * payslip list. The invite section must appear there with an enabled button and the company's name
 * at the start of its hint. After one successful invite, a fresh SalaryListActivity built from the
 * same unlocked intent must show the button disabled. The sent state therefore has to outlast the
 * first screen.
 */
package com.talletia.cloudservice.yige.salary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.account.ScreenCase;
import com.talletia.cloudservice.yige.view.activity.SalaryListActivity;

import org.junit.Test;

/** An employee without payslips asks the company to send them; once asked the button stays off. */
public class PayslipInviteTest extends ScreenCase {
    @Test
    public void employeeWithoutPayslipsInvitesTheCompanyOnce() {
        logIn("13800000003");
        Intent unlocked = SalaryPasswordTest.setPin("2468");
        // The payrolls are removed after setPin has already opened the list once, so only the
        // screens started below see none.
        server.removePayrolls(server.seedCompanyCode());
        SalaryListActivity list = start(SalaryListActivity.class, unlocked);
        waitFor(() -> list.findViewById(R.id.invite_layout).getVisibility() == View.VISIBLE);
        assertTrue(list.findViewById(R.id.invite).isEnabled());
        assertTrue(text(list.findViewById(R.id.invite_layout), R.id.invite_hint).startsWith("示例科技有限公司"));
        click(list, R.id.invite);
        waitForMessage(list, list.getString(R.string.invite_success));

        SalaryListActivity again = start(SalaryListActivity.class, unlocked);
        waitFor(() -> again.findViewById(R.id.invite_layout).getVisibility() == View.VISIBLE);
        assertFalse(again.findViewById(R.id.invite).isEnabled());
    }
}
