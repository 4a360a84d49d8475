package com.talletia.cloudservice.yige.apply;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** J43: 张伟 picks a leave type, dates and approvers and applies; the server holds the application. */
public class LeaveApplyTest extends ApplyTestCase {
    @Test
    public void leaveIsAppliedWithItsApprovers() {
        logIn("13800000003");
        applyLeave("家里有事");

        List<Map<String, Object>> mine = server.applications(server.employeeId("13800000003", server.seedCompanyCode()));
        assertEquals(1, mine.size());
        assertEquals(9, mine.get(0).get("type"));
        assertEquals(2, ((List<?>) mine.get(0).get("approvers")).size());
    }
}
