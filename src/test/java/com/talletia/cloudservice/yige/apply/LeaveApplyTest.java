package com.talletia.cloudservice.yige.apply;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.bigkoo.pickerview.TimePickerView;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.LeaveApplyActivity;
import com.talletia.cloudservice.yige.view.activity.LeaveTypeActivity;

import org.junit.Test;

import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/** J43: 张伟 picks a leave type, dates and approvers and applies; the server holds the application. */
public class LeaveApplyTest extends ApplyTestCase {
    @Test
    public void leaveIsAppliedWithItsApprovers() {
        logIn("13800000003");
        LeaveTypeActivity types = start(LeaveTypeActivity.class);
        waitFor(() -> ((android.support.v7.widget.RecyclerView) types.findViewById(R.id.types)).getAdapter() != null);
        clickRow(types, R.id.types, 0, R.id.apply);
        Intent intent = waitForStart(types, LeaveApplyActivity.class);
        LeaveApplyActivity form = start(LeaveApplyActivity.class, intent);
        waitFor(() -> { click(form, R.id.begin_time_layout); return picker(form) != null; });
        TimePickerView begin = picker(form);
        begin.setTime(new GregorianCalendar(2026, 11, 21, 9, 0).getTime());
        begin.submit();
        click(form, R.id.end_time_layout);
        TimePickerView end = picker(form);
        end.setTime(new GregorianCalendar(2026, 11, 22, 18, 0).getTime());
        end.submit();
        pickApprovers(form);
        type(form, R.id.leave_reason, "家里有事");
        click(form, R.id.apply_submit);
        waitFor(form::isFinishing);

        List<Map<String, Object>> mine = server.applications(server.employeeId("13800000003", server.seedCompanyCode()));
        assertEquals(1, mine.size());
        assertEquals(9, mine.get(0).get("type"));
        assertEquals(2, ((List<?>) mine.get(0).get("approvers")).size());
    }
}
