/*
 * Exercises the approver's list screen: its pending tab, its type filter, its processed tab that
 * loads ten records a page, and agreeing straight from a pending row. Test data is made through
 * the UI and through HrApi calls that block until the server answers. server.applications is then
 * read back to check what was stored. Filter menus are opened with openMenu, which sleeps first so
 * that each header tap is accepted. Rows are read through the small helpers rows, records and row.
 */
package com.talletia.cloudservice.yige.apply;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.view.activity.ApprovalActivity;
import com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity;
import com.zw.yzk.refresh.library.adapter.LoadMoreAdapter;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

/** The approver's pending and processed lists (processed ten at a time), their type filter, and a quick approval from the list. */
public class ApprovalListTest extends ApplyTestCase {
    /**
     * Item count of the adapter as installed; for the processed list that is the LoadMoreAdapter
     * wrapper, which records() unwraps.
     */
    private static int rows(ApprovalActivity list, int id) {
        return ((RecyclerView) list.findViewById(id)).getAdapter().getItemCount();
    }

    /** The processed records the list shows (its rows without the load-more footer). */
    private static int records(ApprovalActivity list) {
        // Unwraps the load-more adapter so only the records are counted; the cast fails if the
        // list holds any other adapter.
        return ((LoadMoreAdapter) ((RecyclerView) list.findViewById(R.id.record_list)).getAdapter()).getWrappedAdapter().getItemCount();
    }

    /** Taps a filter header: it takes a tap half a second (of the wall clock) after its last one, as a person's are. */
    private static void openMenu(ApprovalActivity list, int header) {
        try {
            // This is a real wall-clock sleep, so every menu opening adds half a second to the
            // test's run time.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            // An interrupt fails the test rather than letting the tap come too early.
            throw new AssertionError(e);
        }
        click(list, header);
    }

    private static View row(ApprovalActivity list, int id) {
        // Always the first row of the given list.
        return row((RecyclerView) list.findViewById(id), 0);
    }

    @Test
    public void pendingListFilteredByTypeThenProcessedAfterApproval() {
        logIn("13800000003");
        applyLeave("看病");
        logIn("13800000002");
        ActivityController<ApprovalActivity> screen = startScreen(ApprovalActivity.class, null);
        ApprovalActivity list = screen.get();
        // The pending tab loads from the server, so its row count is polled until the single leave
        // appears.
        waitFor(() -> rows(list, R.id.pending_list) == 1);
        assertEquals(list.getString(R.string.approval_leave), text(row(list, R.id.pending_list), R.id.approval_type));
        assertEquals("(张伟)", text(row(list, R.id.pending_list), R.id.applyer));
        assertEquals("看病", text(row(list, R.id.pending_list), R.id.show_item2_content));

        // Filtering by overtime hides the only pending item, a leave, and shows the empty view;
        // switching to leave shows it again without a wait.
        openMenu(list, R.id.layout_state);
        click(list, R.id.approval_overtime);
        assertEquals(0, rows(list, R.id.pending_list));
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_data).getVisibility());
        openMenu(list, R.id.layout_state);
        click(list, R.id.approval_leave);
        assertEquals(1, rows(list, R.id.pending_list));

        clickRow(list, R.id.pending_list, 0, R.id.content_layout);
        // The detail page is started by hand from the intent that the row tap launched.
        ApprovalDetailsActivity detail = start(ApprovalDetailsActivity.class, waitForStart(list, ApprovalDetailsActivity.class));
        // The list is paused and stopped as if the detail page covered it, then restarted and
        // resumed after the approval.
        screen.pause().stop();
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.approval_process)).getAdapter() != null);
        click(detail, R.id.agree);
        waitFor(detail::isFinishing);
        // back on the list, its processed tab holds the approval
        screen.restart().resume();
        openMenu(list, R.id.layout_approval);
        click(list, R.id.approval_record);
        waitFor(() -> rows(list, R.id.record_list) == 1);

        // A newly started list checks the processed tab again, this time without the restarted
        // instance's state.
        ApprovalActivity again = start(ApprovalActivity.class);
        openMenu(again, R.id.layout_approval);
        click(again, R.id.approval_record);
        waitFor(() -> rows(again, R.id.record_list) == 1);
        assertEquals("(张伟)", text(row(again, R.id.record_list), R.id.applyer));
        assertEquals(again.getString(R.string.process_already_agreed), text(row(again, R.id.record_list), R.id.status));

        // 李明 approves eleven trips and a general approval of 张伟 as well: 13 processed, ten a page
        logIn("13800000003");
        // JSON tail that names the first approver as the only step; appending it closes each form
        // object below.
        String to = ",\"approvalUserArr\":[{\"approvalUserId\":\"" + server.employeeId("13800000002", server.seedCompanyCode())
                + "\",\"flowStepNo\":\"1\",\"type\":\"李明\"}]}";
        for (int i = 1; i <= 11; i++) {
            // Each trip gets its own day of the month, from one to eleven, written with two
            // digits.
            String day = String.format("\"2027-04-%02d", i);
            HrApi.submitTravel("", "{\"startTime\":" + day + " 09:00:00\",\"endTime\":" + day + " 18:00:00\",\"travelPlace\":\"北京\","
                    + "\"travelReason\":\"拜访\",\"travelType\":\"Z005101\",\"remark\":\"\"" + to).toBlocking().single();
        }
        HrApi.submitCommonApproval("", "{\"name\":\"采购申请\",\"content\":\"显示器\"" + to).toBlocking().single();
        logIn("13800000002");
        ApprovalActivity pending = start(ApprovalActivity.class);
        // Eleven trips plus the general approval give twelve pending rows; the earlier leave has
        // already been processed.
        waitFor(() -> rows(pending, R.id.pending_list) == 12);
        openMenu(pending, R.id.layout_state);
        click(pending, R.id.approval_common);
        assertGeneralApproval(pending, row(pending, R.id.pending_list));
        // Every application except the type-9 leave (agreed above) is audited through the API with
        // first argument "1". That adds twelve processed records to the one from before, thirteen
        // in all.
        for (Map<String, Object> apply : server.applications(server.employeeId("13800000003", server.seedCompanyCode()))) {
            if (!apply.get("type").equals(9)) HrApi.auditApproval("1", "", (String) apply.get("id"), "").toBlocking().single();
        }
        ApprovalActivity processed = start(ApprovalActivity.class);
        openMenu(processed, R.id.layout_approval);
        click(processed, R.id.approval_record);
        // The first page holds ten of the thirteen processed records.
        waitFor(() -> records(processed) == 10);
        openMenu(processed, R.id.layout_state);
        click(processed, R.id.approval_travel);
        // With the travel filter on, only the trips among the first ten loaded records are shown.
        int trips = records(processed);
        // the next page starts after the ten records loaded, though the filter shows fewer
        RecyclerView pages = (RecyclerView) processed.findViewById(R.id.record_list);
        // Scrolling far past the end reaches the load-more footer, so the next page is requested.
        pages.scrollBy(0, 100000);
        waitFor(() -> records(processed) > trips);
        // Worked: the second page brings the remaining three records, so the travel filter now
        // shows all eleven trips.
        assertEquals(11, records(processed));
        openMenu(processed, R.id.layout_state);
        click(processed, R.id.approval_all);
        // Without a filter all thirteen show: one leave, eleven trips and one general approval.
        assertEquals(13, records(processed));
        openMenu(processed, R.id.layout_state);
        click(processed, R.id.approval_common);
        assertGeneralApproval(processed, row(processed, R.id.record_list));
    }

    /** A general approval's row shows its title and its applicant under their labels. */
    private static void assertGeneralApproval(ApprovalActivity list, View row) {
        // Each label is its string resource followed by a colon and a space.
        assertEquals(list.getString(R.string.common_apply_name) + ": ", text(row, R.id.show_item1));
        assertEquals("采购申请", text(row, R.id.show_item1_content));
        assertEquals(list.getString(R.string.common_apply_user_name) + ": ", text(row, R.id.show_item2));
        assertEquals("张伟", text(row, R.id.show_item2_content));
    }

    /** 李明's leave has one step (HR); 王芳 agrees from the list and the application is approved. */
    @Test
    public void quickApproveFromThePendingList() {
        logIn("13800000002");
        applyLeave("家里有事");
        logIn("13800000001");
        ApprovalActivity list = start(ApprovalActivity.class);
        waitFor(() -> rows(list, R.id.pending_list) == 1);
        // Taps the agree button on the row itself, without opening the detail page.
        clickRow(list, R.id.pending_list, 0, R.id.agree);
        waitFor(() -> rows(list, R.id.pending_list) == 0);
        List<Map<String, Object>> mine = server.applications(server.employeeId("13800000002", server.seedCompanyCode()));
        // A one-step leave is decided by this single agreement; get(0) is the approver's only
        // application.
        assertEquals("Z001701", mine.get(0).get("status"));
    }
}
