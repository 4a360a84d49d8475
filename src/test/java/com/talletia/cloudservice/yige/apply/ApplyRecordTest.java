/*
 * Checks the list of applications opened from the apply menu. The records screen holds four tabs
 * in a ViewPager, each with its own RecyclerView reached through list(). One test applies for
 * leave through the app and checks that it shows under All and Pending but not Approved, that the
 * row shows the leave type and reason, and that tapping it starts a detail screen with the
 * server's bizId and id. The other sends twelve travel requests through HrApi and checks that the
 * list loads ten, then the rest once scrolled to the end.
 */
package com.talletia.cloudservice.yige.apply;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.data.apply.BusinessType;
import com.talletia.cloudservice.yige.view.activity.ApplyMenuActivity;
import com.talletia.cloudservice.yige.view.activity.ApplyRecordActivity;

import org.junit.Test;

import java.util.Map;

/** From the apply menu, 张伟 opens my applications; his pending leave shows under All and Pending. More than ten load ten at a time. */
public class ApplyRecordTest extends ApplyTestCase {
    /** The record list of each tab (All, Pending, Approved, Rejected), as the pager holds them. */
    private static RecyclerView list(ApplyRecordActivity records, int tab) {
        // Takes the page at the tab index among the pager's children, so this relies on the four
        // pages existing as children in tab order.
        ViewPager pager = (ViewPager) records.findViewById(R.id.pager);
        return (RecyclerView) pager.getChildAt(tab).findViewById(R.id.apply_list);
    }

    @Test
    public void appliedLeaveShowsInMyApplications() {
        logIn("13800000003");
        applyLeave("家里有事");
        ApplyMenuActivity menu = start(ApplyMenuActivity.class);
        click(menu, R.id.right_text);
        ApplyRecordActivity records = start(ApplyRecordActivity.class, waitForStart(menu, ApplyRecordActivity.class));
        // The Pending tab showing one item is taken as the sign the lists have loaded; the other
        // counts are then read without waiting.
        waitFor(() -> list(records, 1).getAdapter().getItemCount() == 1);

        assertEquals(1, list(records, 0).getAdapter().getItemCount());
        assertEquals(0, list(records, 2).getAdapter().getItemCount());
        clickRow(records, R.id.apply_list, 0, R.id.content_layout);
        View row = list(records, 0).getChildAt(0);
        assertEquals(BusinessType.BUSINESS_LEAVE.getApplyTitle(records), text(row, R.id.apply_type));
        assertEquals("家里有事", text(row, R.id.show_item2_content));
        // The leave is this employee's only application here, so the server's first entry gives
        // the ids the detail screen must receive.
        Map<String, Object> leave = server.applications(server.employeeId("13800000003", server.seedCompanyCode())).get(0);
        // The row tap above fired this intent; the text checks in between start nothing.
        Intent detail = nextStarted(records);
        assertEquals(leave.get("bizId"), detail.getStringExtra("bizId"));
        assertEquals(leave.get("id"), detail.getStringExtra("id"));
    }

    @Test
    public void myApplicationsLoadTenAtATime() {
        // 李明 applies, as one server serves this class's tests and 张伟's list stays as the test above expects
        logIn("13800000002");
        // The approver is looked up by phone in the seeded company, and that id is the step-1
        // approver of every request.
        String leader = server.employeeId("13800000001", server.seedCompanyCode());
        for (int i = 1; i <= 12; i++) {
            // Zero-pads the day, so i = 3 gives 2027-03-03; the twelve requests differ in date and
            // in reason.
            String day = String.format("2027-03-%02d", i);
            // Sent straight through HrApi with an empty first argument and blocked on, so all
            // twelve exist on the server before the list opens.
            HrApi.submitTravel("", "{\"startTime\":\"" + day + " 09:00:00\",\"endTime\":\"" + day + " 18:00:00\","
                    + "\"travelPlace\":\"北京\",\"travelReason\":\"拜访" + i + "\",\"travelType\":\"Z005101\",\"remark\":\"\","
                    + "\"approvalUserArr\":[{\"approvalUserId\":\"" + leader + "\",\"flowStepNo\":\"1\",\"type\":\"王芳\"}]}")
                    .toBlocking().single();
        }
        ApplyMenuActivity menu = start(ApplyMenuActivity.class);
        click(menu, R.id.right_text);
        ApplyRecordActivity records = start(ApplyRecordActivity.class, waitForStart(menu, ApplyRecordActivity.class));
        RecyclerView all = list(records, 0);
        // Ten rows arrive first as one page, and the scroll below asks for the next page.
        waitFor(() -> all.getAdapter().getItemCount() == 10);

        // Scrolling far past the end reaches the last row, which makes the list fetch the
        // remaining two.
        all.scrollBy(0, 100000);
        waitFor(() -> all.getAdapter().getItemCount() == 12);
        all.scrollToPosition(11);
        waitFor(() -> all.findViewHolderForAdapterPosition(11) != null);
        // The expectation means position 11, the last of twelve, holds the first request sent,
        // with 拜访1 as its reason.
        assertEquals("拜访1", text(all.findViewHolderForAdapterPosition(11).itemView, R.id.show_item2_content));
    }
}
