/*
 * A transfer form is filled out from start to finish, including a department picked on a separate
 * list screen. That pick returns its answer through the form's activity result, passed back by
 * hand with Robolectric shadows. After submitting, the test reads the stored application from the
 * test server and checks its type and its form JSON.
 */
package com.talletia.cloudservice.yige.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.DepartmentListActivity;
import com.talletia.cloudservice.yige.view.activity.TransferApplyActivity;

import org.junit.Test;

import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/** 张伟 applies to move to another department, picked from the department list. */
public class TransferApplyTest extends ApplyTestCase {
    @Test
    public void transferIsApplied() {
        logIn("13800000003");
        TransferApplyActivity form = start(TransferApplyActivity.class);
        pickApprovers(form);
        click(form, R.id.new_department_layout);
        // The intent the form launched is reused both to start the list and to return its result,
        // so the result reaches the form as the answer to that request.
        android.content.Intent pick = waitForStart(form, DepartmentListActivity.class);
        DepartmentListActivity departments = start(DepartmentListActivity.class, pick);
        // The list's adapter appears only once departments have loaded; clicking a row before that
        // would find nothing.
        waitFor(() -> ((RecyclerView) departments.findViewById(R.id.departments)).getAdapter() != null);
        clickRow(departments, R.id.departments, 1, 0);
        // Under Robolectric the list's result is not delivered by itself, so its result code and
        // data are handed to the form here.
        shadowOf(form).receiveResult(pick, shadowOf(departments).getResultCode(), shadowOf(departments).getResultIntent());
        // The chosen name is read back from the form, so the JSON checks below follow whatever the
        // list held.
        String department = text(form.getWindow().getDecorView(), R.id.new_department);
        type(form, R.id.new_position, "测试工程师");
        type(form, R.id.apply_place, "上海");
        // Month 1 is February, which shows up as endDateIn 2027-02-01 in the stored JSON.
        pickTime(form, R.id.transfer_date_layout, new GregorianCalendar(2027, 1, 1));
        pickOption(form, R.id.apply_transfer_reason_layout, 0);
        click(form, R.id.apply_submit);
        // Submitting is asynchronous; the form finishing marks that the server has the
        // application.
        waitFor(form::isFinishing);

        List<Map<String, Object>> mine = server.applications(server.employeeId("13800000003", server.seedCompanyCode()));
        assertEquals(3, mine.get(0).get("type"));
        String json = (String) mine.get(0).get("form");
        // Substring checks do not depend on the JSON field order, and the JSON is the failure
        // message, so a miss prints the whole form.
        assertTrue(json, json.contains("\"newDeptName\":\"" + department + "\"") && json.contains("\"deptNameIn\":\"" + department + "\"")
                && json.contains("\"endDateIn\":\"2027-02-01\"") && json.contains("\"transferReason\":\"Z003901\"") && json.contains("newOrgId"));
    }
}
