/*
 * Drives the approval-details screen from the applicant's side. A leave is filed through the
 * shared helpers, and its server record supplies the ids that open the details page. The test then
 * sends two reminders and revokes the leave. Every step waits on a dialog or on server state, not
 * on a fixed delay. The second reminder is tapped only after the first one's success message
 * shows, so the later check can tell the two dialogs apart.
 */
package com.talletia.cloudservice.yige.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** 张伟 reminds his approver (a second remind the same day gets the server's 908 message dialog), then revokes. */
public class TrackApplicationTest extends ApplyTestCase {
    @Test
    public void remindTwiceThenRevoke() {
        logIn("13800000003");
        applyLeave("回老家");
        // Index 0 is taken as the leave just filed, since it is the only application this employee
        // has made in this test.
        List<Map<String, Object>> mine = server.applications(server.employeeId("13800000003", server.seedCompanyCode()));
        // The extras name the record by bizId and id, give its type 9 and label, and set
        // fromApproval to false. The wait below relies on this false value to open the page with
        // the applicant's button row.
        Intent intent = new Intent(RuntimeEnvironment.application, ApprovalDetailsActivity.class)
                .putExtra("bizId", (String) mine.get(0).get("bizId")).putExtra("id", (String) mine.get(0).get("id"))
                .putExtra("type", 9).putExtra("name", "请假").putExtra("fromApproval", false);
        ApprovalDetailsActivity detail = start(ApprovalDetailsActivity.class, intent);
        waitFor(() -> detail.findViewById(R.id.applyer_btn_layout).isShown());

        click(detail, R.id.remind);
        // the second tap comes once the first one's message shows (their answers may come in any order)
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.title) != null
                && detail.getString(R.string.remind_success).equals(
                        ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString()));
        // the loading dialog the tap showed went with the answer
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            // Fails if any dialog is still showing with the loading text as its title. Dialogs
            // shown and closed earlier are skipped through isShowing.
            assertFalse(shown.isShowing() && shown.findViewById(R.id.title) != null && detail.getString(R.string.loading_data)
                    .equals(((android.widget.TextView) shown.findViewById(R.id.title)).getText().toString()));
        }
        // Kept so the next wait can tell a new dialog from the success dialog that is still the
        // latest.
        Dialog before = ShadowDialog.getLatestDialog();
        click(detail, R.id.remind);
        // The refusal shows as a different, showing dialog with a content view, not a title. Its
        // text is read from that view below.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.content) != null);
        assertTrue(((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content))
                .getText().toString().contains("今天已催办过"));
        ShadowDialog.getLatestDialog().dismiss();

        click(detail, R.id.revoke);
        // Revocation is checked on the server record, not on the screen. The status code is
        // compared as it stands.
        waitFor(() -> "Z001702".equals(server.applications(
                server.employeeId("13800000003", server.seedCompanyCode())).get(0).get("status")));
        assertEquals("Z001702", server.applications(server.employeeId("13800000003", server.seedCompanyCode())).get(0).get("status"));
    }
}
