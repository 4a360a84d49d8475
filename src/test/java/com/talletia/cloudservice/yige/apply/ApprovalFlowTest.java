/*
 * Drives one leave through its two approval steps against the test server. The applicant applies,
 * the first approver agrees on the detail page, and HR rejects it through the reject dialog with a
 * reason. The applicant then reopens the page and finds HR's name and that reason on the last
 * timeline row. open builds the detail intent from the applicant's newest application. leave() is
 * read again after each decision, so every status check sees what the server has just stored.
 */
package com.talletia.cloudservice.yige.apply;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** 张伟's leave is approved by 李明, then rejected by the HR admin with a reason that his timeline shows. */
public class ApprovalFlowTest extends ApplyTestCase {
    /** The detail page as the pending list (fromApproval true) or my applications open it, its timeline shown. */
    private static ApprovalDetailsActivity open(boolean fromApproval) {
        // Read again on every call, so the intent carries the ids of the applicant's latest
        // application, whoever is logged in.
        Map<String, Object> leave = leave();
        Intent intent = new Intent(RuntimeEnvironment.application, ApprovalDetailsActivity.class)
                .putExtra("bizId", (String) leave.get("bizId")).putExtra("id", (String) leave.get("id"))
                .putExtra("type", 9).putExtra("name", "请假").putExtra("fromApproval", fromApproval);
        ApprovalDetailsActivity detail = start(ApprovalDetailsActivity.class, intent);
        RecyclerView process = (RecyclerView) detail.findViewById(R.id.approval_process);
        // The page is returned only once its timeline adapter holds four rows, so callers can read
        // any of rows 0 to 3.
        waitFor(() -> process.getAdapter() != null && process.getAdapter().getItemCount() == 4);
        row(process, 0);
        return detail;
    }

    private static Map<String, Object> leave() {
        List<Map<String, Object>> mine = server.applications(server.employeeId("13800000003", server.seedCompanyCode()));
        // Takes the last entry, which is the application added most recently; with no applications
        // this throws.
        return mine.get(mine.size() - 1);
    }

    @Test
    public void managerApprovesThenHrRejectsWithAReason() {
        logIn("13800000003");
        applyLeave("看病");
        logIn("13800000002");
        ApprovalDetailsActivity detail = open(true);
        // Before anyone decides, the state label shows the second entry of the apply_step array.
        assertEquals(detail.getResources().getStringArray(R.array.apply_step)[1],
                text(detail.getWindow().getDecorView(), R.id.apply_process_state));
        click(detail, R.id.agree);
        waitFor(detail::isFinishing);
        // This is the status after the first of the two agreements; HR's rejection below changes
        // it to a different value.
        assertEquals("Z001704", leave().get("status"));

        logIn("13800000001");
        detail = open(true);
        click(detail, R.id.reject);
        // The reject button opens a dialog fragment, found by its tag, that holds the reason field
        // and its own reject button.
        Fragment dialog = detail.getSupportFragmentManager().findFragmentByTag("ApprovalRejectDialog");
        type((EditText) dialog.getView().findViewById(R.id.reason), "人手不足");
        tap(dialog.getView().findViewById(R.id.reject));
        waitFor(detail::isFinishing);
        assertEquals("Z001703", leave().get("status"));

        logIn("13800000003");
        // fromApproval false opens the page as the applicant sees it; index 3 is the fourth and
        // last timeline row, HR's step.
        View hr = row((RecyclerView) open(false).findViewById(R.id.approval_process), 3);
        assertEquals("王芳", text(hr, R.id.name));
        assertEquals("人手不足", text(hr, R.id.reject_reason));
    }
}
