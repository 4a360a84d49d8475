/*
 * Drives the admin menu for the seeded employee and the seeded admin. It checks entries hidden or
 * shown by stored permissions, the chain from payroll records to one employee's payslip, and the
 * salary lookup by name down to one month's detail lines. adminMenuOf must open MainActivity and
 * wait for permissions in the local database before AdminActivity starts, because visibility is
 * asserted right after start. Each later screen is started by hand from the intent the previous
 * click or tap recorded.
 */
package com.talletia.cloudservice.yige.salary;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.view.activity.AdminActivity;
import com.talletia.cloudservice.yige.view.activity.ConsultEmployeeSalaryActivity;
import com.talletia.cloudservice.yige.view.activity.ConsultEmployeeSalaryResultActivity;
import com.talletia.cloudservice.yige.view.activity.EmployeeSalaryDetailsActivity;
import com.talletia.cloudservice.yige.view.activity.EmployeeSalaryListActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.activity.PayrollRecordActivity;
import com.talletia.cloudservice.yige.view.activity.SalaryDetailsActivity;

import org.junit.Test;

/** The admin menu follows the user's permissions; payroll records -> employees -> one payslip; salary lookup. */
public class AdminPayrollTest extends HrTestCase {
    /** Logs in and opens the main screen, which stores the user's permissions. */
    private static AdminActivity adminMenuOf(String phone) {
        logIn(phone);
        start(MainActivity.class);
        // Waiting for at least one stored permission keeps AdminActivity from starting before
        // MainActivity has written them.
        waitFor(() -> DaoManager.getInstance().getPermissionDao().count() > 0);
        return start(AdminActivity.class);
    }

    @Test
    public void employeeSeesNoPayrollEntries() {
        AdminActivity menu = adminMenuOf("13800000003");
        assertEquals(View.GONE, menu.findViewById(R.id.payroll_record_layout).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.salary_consult_layout).getVisibility());
    }

    @Test
    public void adminOpensAPayrollItsEmployeesAndAPayslip() {
        AdminActivity menu = adminMenuOf("13800000001");
        // Only the consult entry's visibility is asserted. The payroll entry proves usable by
        // clicking it and getting a started intent, which the next line needs.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.salary_consult_layout).getVisibility());
        click(menu, R.id.payroll_record_layout);
        PayrollRecordActivity records = start(PayrollRecordActivity.class, nextStarted(menu));
        tap(row((RecyclerView) records.findViewById(R.id.list), 0));
        Intent open = nextStarted(records);
        assertEquals(EmployeeSalaryListActivity.class.getName(), open.getComponent().getClassName());

        EmployeeSalaryListActivity employees = start(EmployeeSalaryListActivity.class, open);
        tap(row((RecyclerView) employees.findViewById(R.id.list), 0));
        open = nextStarted(employees);
        assertEquals(EmployeeSalaryDetailsActivity.class.getName(), open.getComponent().getClassName());
        EmployeeSalaryDetailsActivity payslip = start(EmployeeSalaryDetailsActivity.class, open);
        RecyclerView items = (RecyclerView) payslip.findViewById(R.id.salary_details);
        // The wait needs at least two items, so a payslip with a single line does not pass.
        waitFor(() -> items.getAdapter() != null && items.getAdapter().getItemCount() > 1);
    }

    /** The admin finds an employee by name and opens a month of that employee's salary. */
    @Test
    public void adminLooksUpAnEmployeesSalary() {
        AdminActivity menu = adminMenuOf("13800000001");
        // More than two stored employees are awaited before the search screen opens, so the name
        // is not typed against an employee table that is still filling.
        waitFor(() -> DaoManager.getInstance().getEmployeeDao().count() > 2);
        click(menu, R.id.salary_consult_layout);
        ConsultEmployeeSalaryActivity search = start(ConsultEmployeeSalaryActivity.class, nextStarted(menu));
        type(search, R.id.search_edit, "张伟");
        tap(row((RecyclerView) search.findViewById(R.id.employee_list), 0));
        Intent open = nextStarted(search);
        assertEquals(ConsultEmployeeSalaryResultActivity.class.getName(), open.getComponent().getClassName());

        ConsultEmployeeSalaryResultActivity months = start(ConsultEmployeeSalaryResultActivity.class, open);
        RecyclerView list = (RecyclerView) months.findViewById(R.id.list);
        // This call is made only for its wait: row returns once the list holds position 1. After
        // that the children are scanned directly.
        row(list, 1);
        View month = null;
        for (int i = 0; month == null; i++) {
            // Rows of other kinds lack salary_count, so the loop takes the first child that has
            // one. getChildAt past the last child returns null, so if no such row exists, the
            // findViewById call on it throws.
            month = list.getChildAt(i).findViewById(R.id.salary_count) != null ? list.getChildAt(i) : null;
        }
        tap(month);
        open = nextStarted(months);
        assertEquals(SalaryDetailsActivity.class.getName(), open.getComponent().getClassName());
        // the month's section headers and lines show their names beside the values
        RecyclerView items = (RecyclerView) start(SalaryDetailsActivity.class, open).findViewById(R.id.salary_details);
        // Position 1 is expected to be the first section header and position 2 its first line. In
        // each row, child 0 holds the label and child 1 the value.
        ViewGroup header = (ViewGroup) row(items, 1);
        ViewGroup name = (ViewGroup) row(items, 2);
        assertEquals("基本信息", ((TextView) header.getChildAt(0)).getText().toString());
        assertEquals("姓名", ((TextView) name.getChildAt(0)).getText().toString());
        assertEquals("张伟", ((TextView) name.getChildAt(1)).getText().toString());
    }
}
