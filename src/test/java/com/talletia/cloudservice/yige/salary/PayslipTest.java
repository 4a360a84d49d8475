/*
 * Adds a second payroll in the latest month's year, unlocks the payslips with a PIN, reads the
 * first month's amount from the list and opens that month. The detail screen must show more than
 * one item and hide the no-salary view. Its header total must repeat the list amount, and its last
 * line must equal that amount without commas.
 */
package com.talletia.cloudservice.yige.salary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.SalaryDetailsActivity;
import com.talletia.cloudservice.yige.view.activity.SalaryListActivity;

import org.junit.Test;

import java.time.LocalDate;

/** The payslips unlocked by the PIN list the months; a month opens its salary items. */
public class PayslipTest extends HrTestCase {
    /** The row at the position once the list holds it, laid out as on screen. */
    @Test
    public void monthsListedAndAMonthShowsItsItems() {
        // the latest month's year gets a second month, so the year's total differs from a month's
        LocalDate last = LocalDate.now().minusMonths(1);
        // The added month is February when the latest month is January, and January otherwise, so
        // it never repeats the latest month. For example, if the latest month is May, January of
        // the same year is added.
        server.addPayroll(server.seedCompanyCode(), last.getYear(), last.getMonthValue() == 1 ? 2 : 1);
        logIn("13800000003");
        Intent unlocked = SalaryPasswordTest.setPin("2468");
        SalaryListActivity list = start(SalaryListActivity.class, unlocked);
        View first = row((RecyclerView) list.findViewById(R.id.salary_list), 0);
        // Child 1 of the row is expected to hold the amount. It is read before the tap so the
        // detail screen can be compared with the list.
        String amount = ((TextView) ((ViewGroup) first).getChildAt(1)).getText().toString();
        tap(first);
        Intent detail = nextStarted(list);
        assertEquals(SalaryDetailsActivity.class.getName(), detail.getComponent().getClassName());

        SalaryDetailsActivity month = start(SalaryDetailsActivity.class, detail);
        RecyclerView items = (RecyclerView) month.findViewById(R.id.salary_details);
        waitFor(() -> items.getAdapter() != null);
        assertTrue(items.getAdapter().getItemCount() > 1);
        assertEquals(View.GONE, month.findViewById(R.id.no_salary).getVisibility());
        // the header total is the month's amount on the list, which its last line (net pay) gives
        assertEquals(amount, text(month.getWindow().getDecorView(), R.id.total_salary));
        View net = row(items, items.getAdapter().getItemCount() - 1);
        // The list and header show the amount with commas and the last line shows it without.
        // Removing the commas lets 12,345.00 match 12345.00.
        assertEquals(amount.replace(",", ""), ((TextView) ((ViewGroup) net).getChildAt(1)).getText().toString());
    }
}
