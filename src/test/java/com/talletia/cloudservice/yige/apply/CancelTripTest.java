/*
 * Cancels an approved business trip from its detail page. approvedTrip submits the trip through
 * HrApi with two approval steps and agrees both with approveAll. It then returns the application
 * as the server stores it. The test opens the trip's detail as the applicant and follows the
 * cancel button to CancelTripActivity. It checks that submitting without a reason is refused.
 * Finally it finds a second application that refers back to the trip.
 */
package com.talletia.cloudservice.yige.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity;
import com.talletia.cloudservice.yige.view.activity.CancelTripActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** 张伟's approved business trip is cancelled from its detail page ("cancel trip"); a reason is required. */
public class CancelTripTest extends ApplyTestCase {
    /** 张伟's trip as the travel form sends it, approved by 李明 then 王芳. */
    private static Map<String, Object> approvedTrip() {
        String company = server.seedCompanyCode();
        HrApi.submitTravel("", "{\"startTime\":\"2027-03-01 00:00:00\",\"endTime\":\"2027-03-03 00:00:00\","
                + "\"travelPlace\":\"北京\",\"travelReason\":\"客户拜访\",\"travelType\":\"Z005101\",\"remark\":\"\","
                + "\"approvalUserArr\":[{\"approvalUserId\":\"" + server.employeeId("13800000002", company)
                + "\",\"flowStepNo\":\"1\",\"type\":\"李明\"},{\"approvalUserId\":\"" + server.employeeId("13800000001", company)
                + "\",\"flowStepNo\":\"2\",\"type\":\"王芳\"}]}").toBlocking().single();
        // approveAll agrees every step of the trip on the server, leaving it with the status the
        // test asserts first.
        approveAll((String) server.applications(server.employeeId("13800000003", company)).get(0).get("id"), "13800000003");
        // Read again after approval, so the returned map holds the updated status.
        return server.applications(server.employeeId("13800000003", company)).get(0);
    }

    @Test
    public void approvedTripIsCancelled() {
        logIn("13800000003");
        Map<String, Object> trip = approvedTrip();
        assertEquals("Z001701", trip.get("status"));
        Intent intent = new Intent(RuntimeEnvironment.application, ApprovalDetailsActivity.class)
                .putExtra("bizId", (String) trip.get("bizId")).putExtra("id", (String) trip.get("id"))
                .putExtra("type", 10).putExtra("name", "出差").putExtra("fromApproval", false);
        ApprovalDetailsActivity detail = start(ApprovalDetailsActivity.class, intent);
        waitFor(() -> detail.findViewById(R.id.resumption).isShown());
        click(detail, R.id.resumption);
        CancelTripActivity form = start(CancelTripActivity.class, waitForStart(detail, CancelTripActivity.class));
        pickApprovers(form);
        // The first submit has no reason, so the form refuses and its warning names the missing
        // cancellation reason.
        click(form, R.id.apply_submit);
        assertEquals(form.getString(R.string.please_enter_apply_cancel_trip_reason), warning());
        type(form, R.id.revoke_reason, "客户改期");
        click(form, R.id.apply_submit);
        waitFor(form::isFinishing);

        List<Map<String, Object>> mine = server.applications(server.employeeId("13800000003", server.seedCompanyCode()));
        // The cancellation is stored as a second application of type 15, at index 1 after the
        // trip.
        assertEquals(15, mine.get(1).get("type"));
        String json = (String) mine.get(1).get("form");
        // Its form JSON links back to the trip by bizId and carries the typed reason.
        assertTrue(json, json.contains("\"bizId\":\"" + trip.get("bizId") + "\"") && json.contains("客户改期"));
    }
}
