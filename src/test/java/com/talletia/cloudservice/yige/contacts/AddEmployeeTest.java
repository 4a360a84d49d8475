/*
 * Fills the add-employee form one field at a time. Each press of the save button must stop at the
 * next missing or bad field with its own message: name, phone, phone format, code, then
 * department. The department comes from a separate list screen, whose result is passed back to the
 * form by hand. Once the form is complete, a phone that a colleague already uses is refused by the
 * server, and a new phone succeeds and is stored on the server.
 */
package com.talletia.cloudservice.yige.contacts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.AddEmployeeActivity;
import com.talletia.cloudservice.yige.view.activity.DepartmentListActivity;

import org.junit.Test;

/** The admin adds an employee; the form checks its fields in order before anything is sent, the server refuses a colleague's phone. */
public class AddEmployeeTest extends ContactsCase {
    @Test
    public void formChecksItsFieldsThenTheServerHasTheNewEmployee() {
        logIn("13800000001");
        AddEmployeeActivity add = start(AddEmployeeActivity.class);
        click(add, R.id.right_text);
        assertTrue(shows(add, add.getString(R.string.please_input_employee_name)));
        type(add, R.id.user_name, "赵六");
        click(add, R.id.right_text);
        assertTrue(shows(add, add.getString(R.string.please_input_employee_phone)));
        // Seven digits is too short, so this phone is rejected as badly formed rather than as
        // missing.
        type(add, R.id.user_phone, "1380000");
        click(add, R.id.right_text);
        assertTrue(shows(add, add.getString(R.string.please_input_correct_phone_number)));
        type(add, R.id.user_phone, "13800000009");
        click(add, R.id.right_text);
        assertTrue(shows(add, add.getString(R.string.please_input_employee_code)));
        type(add, R.id.user_code, "A009");
        click(add, R.id.right_text);
        assertTrue(shows(add, add.getString(R.string.please_select_employee_department)));

        click(add, R.id.select_department_layout);
        Intent pick = nextStarted(add);
        DepartmentListActivity list = start(DepartmentListActivity.class, pick);
        RecyclerView departments = (RecyclerView) list.findViewById(R.id.departments);
        waitFor(() -> departments.getAdapter() != null && rows(departments).contains("研发部"));
        // Counts the separators before the name: for rows "A|B|研发部|C" the prefix "A|B|" splits
        // into three parts with limit -1, so the row is 2. Without -1 the trailing empty part
        // would be dropped and the row would come out as 1.
        int row = rows(departments).substring(0, rows(departments).indexOf("研发部")).split("\\|", -1).length - 1;
        clickRow(departments, row);
        // Choosing a row closes the list at once, with its result already set.
        assertTrue(list.isFinishing());
        // The list's result code and intent are handed to the form on the intent the form started,
        // so the form receives the chosen department.
        shadowOf(add).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // a colleague's phone is refused by the server, and the loading dialog goes with the answer
        type(add, R.id.user_phone, "13800000002");
        click(add, R.id.right_text);
        waitFor(() -> shows(add, "该手机号已是本公司员工"));
        // The loading dialog must be gone once the refusal arrives, or it would stay over the
        // form.
        assertFalse(shows(add, add.getString(R.string.loading_data)));
        type(add, R.id.user_phone, "13800000009");
        click(add, R.id.right_text);
        waitFor(add::isFinishing);
        // The new phone now maps to an employee in the seed company, so the server created the
        // employee.
        assertTrue(server.employeeId("13800000009", server.seedCompanyCode()) != null);
    }
}
