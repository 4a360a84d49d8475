package com.talletia.cloudservice.yige.apply;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.apply.BusinessType;
import com.talletia.cloudservice.yige.view.activity.ApplyMenuActivity;
import com.talletia.cloudservice.yige.view.activity.ApplyRecordActivity;

import org.junit.Test;

import java.util.Map;

/** J42: from the apply menu, 张伟 opens my applications; his pending leave shows under All and Pending. */
public class ApplyRecordTest extends ApplyTestCase {
    /** The record list of each tab (All, Pending, Approved, Rejected), as the pager holds them. */
    private static RecyclerView list(ApplyRecordActivity records, int tab) {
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
        waitFor(() -> list(records, 1).getAdapter().getItemCount() == 1);

        assertEquals(1, list(records, 0).getAdapter().getItemCount());
        assertEquals(0, list(records, 2).getAdapter().getItemCount());
        clickRow(records, R.id.apply_list, 0, R.id.content_layout);
        View row = list(records, 0).getChildAt(0);
        assertEquals(BusinessType.BUSINESS_LEAVE.getApplyTitle(records), text(row, R.id.apply_type));
        assertEquals("家里有事", text(row, R.id.show_item2_content));
        Map<String, Object> leave = server.applications(server.employeeId("13800000003", server.seedCompanyCode())).get(0);
        Intent detail = nextStarted(records);
        assertEquals(leave.get("bizId"), detail.getStringExtra("bizId"));
        assertEquals(leave.get("id"), detail.getStringExtra("id"));
    }
}
