package com.talletia.cloudservice.yige.apply;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.ApprovalActivity;
import com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** J56/J57: the approver's pending and processed lists, their type filter, and a quick approval from the list. */
public class ApprovalListTest extends ApplyTestCase {
    private static int rows(ApprovalActivity list, int id) {
        return ((RecyclerView) list.findViewById(id)).getAdapter().getItemCount();
    }

    private static View row(ApprovalActivity list, int id) {
        RecyclerView view = (RecyclerView) list.findViewById(id);
        view.measure(0, 0);
        view.layout(0, 0, 1080, 1920);
        return view.getChildAt(0);
    }

    @Test
    public void pendingListFilteredByTypeThenProcessedAfterApproval() {
        logIn("13800000003");
        applyLeave("看病");
        logIn("13800000002");
        ApprovalActivity list = start(ApprovalActivity.class);
        waitFor(() -> rows(list, R.id.pending_list) == 1);
        assertEquals(list.getString(R.string.approval_leave), text(row(list, R.id.pending_list), R.id.approval_type));
        assertEquals("(张伟)", text(row(list, R.id.pending_list), R.id.applyer));
        assertEquals("看病", text(row(list, R.id.pending_list), R.id.show_item2_content));

        click(list, R.id.layout_state);
        click(list, R.id.approval_overtime);
        assertEquals(0, rows(list, R.id.pending_list));
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_data).getVisibility());
        click(list, R.id.layout_state);
        click(list, R.id.approval_leave);
        assertEquals(1, rows(list, R.id.pending_list));

        clickRow(list, R.id.pending_list, 0, R.id.content_layout);
        ApprovalDetailsActivity detail = start(ApprovalDetailsActivity.class, waitForStart(list, ApprovalDetailsActivity.class));
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.approval_process)).getAdapter() != null);
        click(detail, R.id.agree);
        waitFor(detail::isFinishing);

        ApprovalActivity again = start(ApprovalActivity.class);
        click(again, R.id.layout_approval);
        click(again, R.id.approval_record);
        waitFor(() -> rows(again, R.id.record_list) == 1);
        assertEquals("(张伟)", text(row(again, R.id.record_list), R.id.applyer));
        assertEquals(again.getString(R.string.process_already_agreed), text(row(again, R.id.record_list), R.id.status));
    }

    /** 李明's leave has one step (HR); 王芳 agrees from the list and the application is approved. */
    @Test
    public void quickApproveFromThePendingList() {
        logIn("13800000002");
        applyLeave("家里有事");
        logIn("13800000001");
        ApprovalActivity list = start(ApprovalActivity.class);
        waitFor(() -> rows(list, R.id.pending_list) == 1);
        clickRow(list, R.id.pending_list, 0, R.id.agree);
        waitFor(() -> rows(list, R.id.pending_list) == 0);
        List<Map<String, Object>> mine = server.applications(server.employeeId("13800000002", server.seedCompanyCode()));
        assertEquals("Z001701", mine.get(0).get("status"));
    }
}
