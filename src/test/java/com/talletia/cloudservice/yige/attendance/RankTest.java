package com.talletia.cloudservice.yige.attendance;

import android.support.v7.widget.RecyclerView;

import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.AttendanceRankActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.time.LocalTime;

/** J31: today's rank lists the employee who clocked in. */
public class RankTest extends HrTestCase {
    @Test
    public void dailyRankListsTodaysClockIn() {
        logIn("13800000003");
        server.addPunch(server.employeeId("13800000003", server.seedCompanyCode()), LocalDate.now().atTime(LocalTime.of(8, 30)));
        AttendanceRankActivity ranks = start(AttendanceRankActivity.class);
        RecyclerView list = (RecyclerView) ranks.findViewById(R.id.rank_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }
}
