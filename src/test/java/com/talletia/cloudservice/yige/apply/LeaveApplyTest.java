package com.talletia.cloudservice.yige.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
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
        assertEquals(Arrays.asList(server.employeeId("13800000002", server.seedCompanyCode()),
                server.employeeId("13800000001", server.seedCompanyCode())), mine.get(0).get("approvers"));
        String saved = (String) mine.get(0).get("form");
        // the first type is taken in half days: the morning of the 21st to the afternoon of the 22nd
        assertTrue(saved, saved.contains("\"startTime\":\"2026-12-21 00:00:00\"") && saved.contains("\"beginDtHalf\":\"AM\"")
                && saved.contains("\"endTime\":\"2026-12-22 00:00:00\"") && saved.contains("\"endDtHalf\":\"PM\"")
                && saved.contains("\"leaveReason\":\"家里有事\""));
    }
}
