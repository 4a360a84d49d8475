/*
 * Applies to cancel a leave that both steps have approved. The applicant applies, and each
 * approver in turn opens the detail page in approver mode and agrees. Once the status shows full
 * approval, the applicant opens the same page in his own mode and follows the cancel button to
 * ResumptionApplyActivity. An empty reason is refused there. The stored cancellation is a second
 * application that points back to the leave by bizId.
 */
package com.talletia.cloudservice.yige.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity;
import com.talletia.cloudservice.yige.view.activity.ResumptionApplyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** 张伟's leave is approved by both steps; from its detail he applies to cancel it (销假). */
public class ResumptionApplyTest extends ApplyTestCase {
    private static List<Map<String, Object>> mine() {
        // Read from the server on every call, so later calls see applications added in between.
        return server.applications(server.employeeId("13800000003", server.seedCompanyCode()));
    }

    /** The leave's detail page, as the pending list (approver) or my applications (applicant) opens it. */
    private static ApprovalDetailsActivity detail(boolean fromApproval) {
        // The ids always come from the first application, the leave, even after the cancellation
        // is added at index 1.
        Intent intent = new Intent(RuntimeEnvironment.application, ApprovalDetailsActivity.class)
                .putExtra("bizId", (String) mine().get(0).get("bizId")).putExtra("id", (String) mine().get(0).get("id"))
                .putExtra("type", 9).putExtra("name", "请假").putExtra("fromApproval", fromApproval);
        return start(ApprovalDetailsActivity.class, intent);
    }

    @Test
    public void approvedLeaveIsCancelled() {
        logIn("13800000003");
        applyLeave("发烧");
        // The approvers agree in step order, the first step and then HR, each after logging in as
        // that approver.
        for (String approver : new String[] {"13800000002", "13800000001"}) {
            logIn(approver);
            ApprovalDetailsActivity pending = detail(true);
            // The approve and reject buttons show only once the page has loaded for an approver,
            // so they are awaited before the tap.
            waitFor(() -> pending.findViewById(R.id.approvaler_approval_btn_layout).isShown());
            click(pending, R.id.agree);
            waitFor(pending::isFinishing);
        }
        // This is the status after the last step has agreed.
        assertEquals("Z001701", mine().get(0).get("status"));

        logIn("13800000003");
        ApprovalDetailsActivity leave = detail(false);
        waitFor(() -> leave.findViewById(R.id.resumption).isShown());
        click(leave, R.id.resumption);
        ResumptionApplyActivity form = start(ResumptionApplyActivity.class, waitForStart(leave, ResumptionApplyActivity.class));
        pickApprovers(form);
        // The cancellation form starts from the leave's begin day.
        assertTrue(text(form.getWindow().getDecorView(), R.id.begin_time).startsWith("2026-12-21"));
        click(form, R.id.apply_submit);
        // The first submit has no reason, so the form refuses it with the revoke-reason warning.
        assertEquals(form.getString(R.string.please_enter_apply_revoke_reason), warning());
        type(form, R.id.revoke_reason, "提前返岗");
        click(form, R.id.apply_submit);
        waitFor(form::isFinishing);

        // The cancellation is stored at index 1 with type 14 and again has two approvers.
        assertEquals(14, mine().get(1).get("type"));
        assertEquals(2, ((List<?>) mine().get(1).get("approvers")).size());
        // Its form links to the leave through the leave's bizId.
        assertTrue((String) mine().get(1).get("form"), ((String) mine().get(1).get("form"))
                .contains("\"bizId\":\"" + mine().get(0).get("bizId") + "\""));
    }
}
