/*
 * Checks two links on the approval details screen as an approver sees them. openAsApprover logs in
 * as 13800000002, takes the last application of 13800000003 from the server, and starts
 * ApprovalDetailsActivity with that application's ids and fixed extras. The first test applies for
 * leave and opens the applicant's card from the process row. The second attaches a file to a leave
 * request, downloads it from the details screen and reads it back from the path the open intent
 * names. Each test sends its own application first, so the latest one is the one just sent.
 */
package com.talletia.cloudservice.yige.apply;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bigkoo.pickerview.TimePickerView;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity;
import com.talletia.cloudservice.yige.view.activity.EmployeeInfoActivity;
import com.talletia.cloudservice.yige.view.activity.FileDownloadDetailsActivity;
import com.talletia.cloudservice.yige.view.activity.LeaveApplyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** From an approval the approver opens the applicant's card and downloads the attachment. */
public class ApprovalDetailLinksTest extends ApplyTestCase {
    /** 李明 opens 张伟's latest application as the pending list does. */
    private static ApprovalDetailsActivity openAsApprover() {
        logIn("13800000002");
        // The applications are looked up by the applicant's id in the seeded company.
        List<Map<String, Object>> mine = server.applications(server.employeeId("13800000003", server.seedCompanyCode()));
        // The last entry is taken as the newest, so each test sees the application it just sent.
        Map<String, Object> leave = mine.get(mine.size() - 1);
        Intent intent = new Intent(RuntimeEnvironment.application, ApprovalDetailsActivity.class)
                .putExtra("bizId", (String) leave.get("bizId")).putExtra("id", (String) leave.get("id"))
                .putExtra("type", 9).putExtra("name", "张伟").putExtra("fromApproval", true);
        ApprovalDetailsActivity detail = start(ApprovalDetailsActivity.class, intent);
        // The process list gets its adapter once the details have loaded, so its rows can then be
        // tapped.
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.approval_process)).getAdapter() != null);
        return detail;
    }

    @Test
    public void applicantCardOpensFromTheApproval() {
        logIn("13800000003");
        applyLeave("看病");
        ApprovalDetailsActivity detail = openAsApprover();
        // Taps the applicant's icon on the first process row, index 0.
        clickRow(detail, R.id.approval_process, 0, R.id.approval_user_icon);
        EmployeeInfoActivity card = start(EmployeeInfoActivity.class, waitForStart(detail, EmployeeInfoActivity.class));
        // The card fills in its name after loading, so the wait ends on the expected name before
        // the phone is read.
        waitFor(() -> text(card.getWindow().getDecorView(), R.id.name).equals("张伟"));
        assertEquals("13800000003", text(card.getWindow().getDecorView(), R.id.phone));
    }

    @Test
    public void attachmentDownloadsToDisk() throws Exception {
        logIn("13800000003");
        LeaveApplyActivity form = openLeaveForm();
        waitFor(() -> { click(form, R.id.begin_time_layout); return picker(form) != null; });
        TimePickerView begin = picker(form);
        // 28 to 29 December 2026, with 11 as the zero-based month; the form is filled step by step
        // here so a file can be attached before submitting.
        begin.setTime(new java.util.GregorianCalendar(2026, 11, 28, 9, 0).getTime());
        tapPickerOk();
        pickTime(form, R.id.end_time_layout, new java.util.GregorianCalendar(2026, 11, 29, 18, 0));
        pickApprovers(form);
        // The file goes in the app's external files directory, which the test can write and the
        // app can read back.
        File note = new File(form.getExternalFilesDir(null), "note.txt");
        Files.write(note.toPath(), "医院证明".getBytes("UTF-8"));
        click(form, R.id.add_file_btn);
        // The file option starts a picker activity; the test does not run it and answers that
        // start with RESULT_OK and the file's path, in the result_file_path extra.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.file));
        // receiveResult needs the exact intent that was started, which nextStarted supplies.
        shadowOf(form).receiveResult(nextStarted(form), Activity.RESULT_OK, new Intent().putExtra("result_file_path", note.getPath()));
        type(form, R.id.leave_reason, "看病");
        click(form, R.id.apply_submit);
        waitFor(form::isFinishing);

        ApprovalDetailsActivity detail = openAsApprover();
        clickRow(detail, R.id.approval_process, 0, R.id.file_layout);
        FileDownloadDetailsActivity download = start(FileDownloadDetailsActivity.class, waitForStart(detail, FileDownloadDetailsActivity.class));
        click(download, R.id.start_download);
        // The open button shows once the download has finished, after which the progress text
        // should read 100 with the percent sign.
        waitFor(() -> download.findViewById(R.id.open_file).isShown());
        assertEquals("100" + download.getString(R.string.percent_symbol), text(download.getWindow().getDecorView(), R.id.progress_percent));
        click(download, R.id.open_file);
        Intent open = nextStarted(download);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The open intent's data path names the downloaded copy, and reading it as UTF-8 must give
        // back the text written before the upload.
        assertEquals("医院证明", new String(Files.readAllBytes(new File(open.getData().getPath()).toPath()), "UTF-8"));
    }
}
