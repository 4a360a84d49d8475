/*
 * Seeds punches on the test server: one today for the logged-in employee, and three a year back at
 * staggered times. The test then walks the rank screen's day, month and year tabs. Tabs are
 * switched by a synthetic touch on the segment control. Each tab's rows are read from whichever
 * fragment is not hidden and flattened to name, total, gold, silver and bronze. The month tab is
 * checked first for the current month and then for the month a year back, which is picked through
 * the date dialog.
 */
package com.talletia.cloudservice.yige.attendance;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.AttendanceRankActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Today's rank lists the employee who clocked in; the month and year tabs count each one's
 * first, second and third arrivals (the month tab also for a month picked a year back).
 */
public class RankTest extends HrTestCase {
    /** Taps the segment of the given index (of three: day, month, year). */
    private static void tapSegment(AttendanceRankActivity ranks, int index) {
        View segment = ranks.findViewById(R.id.segment);
        reach(segment);
        // x is the centre of the chosen third: for index 1 on a 300-pixel segment, 300 * 1.5 / 3 =
        // 150.
        float x = segment.getWidth() * (index + 0.5f) / 3;
        // Down and up share one down time and are 50 ms apart, so the control sees a tap at a
        // single point; a y of 10 only needs to fall inside the view.
        long now = SystemClock.uptimeMillis();
        segment.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        segment.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 10, 0));
        // Idling the main looper runs whatever the touch queued before the caller reads the shown
        // page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page of the tab shown. */
    private static View shownPage(AttendanceRankActivity ranks) {
        // Tab pages are hidden and shown rather than removed, so the first page that is not hidden
        // and has a view is the visible tab.
        for (Fragment page : ranks.getSupportFragmentManager().getFragments()) {
            if (page != null && !page.isHidden() && page.getView() != null) return page.getView();
        }
        // Null when no page has a view yet; medalRows then returns an empty list.
        return null;
    }

    /** The medal rows of the tab shown: name, total, gold, silver, bronze. */
    private static List<String> medalRows(AttendanceRankActivity ranks) {
        List<String> rows = new ArrayList<>();
        View page = shownPage(ranks);
        RecyclerView list = page == null ? null : (RecyclerView) page.findViewById(R.id.rank_list);
        if (list == null || list.getAdapter() == null) return rows;
        // Only the laid-out children are read, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Joining with spaces lets a whole row be compared at once; for example, one arrival
            // that was first gives "1 1 0 0" after the name.
            rows.add(text(row, R.id.name) + " " + text(row, R.id.total) + " " + text(row, R.id.gold) + " "
                    + text(row, R.id.sliver) + " " + text(row, R.id.bronze));
        }
        return rows;
    }

    @Test
    public void dailyMonthlyAndYearlyRanks() {
        logIn("13800000003");
        String company = server.seedCompanyCode();
        LocalDate yearBack = LocalDate.now().minusYears(1);
        // This 8:30 punch is the only one today, so it is the only one counted on the day tab and
        // the year tab.
        server.addPunch(server.employeeId("13800000003", company), LocalDate.now().atTime(LocalTime.of(8, 30)));
        // A year back, the 8:00, 8:05 and 8:30 punches make the first, second and third arrivals
        // of that day, in that order.
        server.addPunch(server.employeeId("13800000002", company), yearBack.atTime(LocalTime.of(8, 0)));
        server.addPunch(server.employeeId("13800000001", company), yearBack.atTime(LocalTime.of(8, 5)));
        server.addPunch(server.employeeId("13800000003", company), yearBack.atTime(LocalTime.of(8, 30)));
        AttendanceRankActivity ranks = start(AttendanceRankActivity.class);
        RecyclerView list = (RecyclerView) ranks.findViewById(R.id.rank_list);
        // One row for today, because only the logged-in employee punched today.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        tapSegment(ranks, 1);
        // Month tab for the current month: the single punch today is a first arrival, which gives
        // a total of 1 with one gold.
        waitFor(() -> medalRows(ranks).equals(List.of("张伟 1 1 0 0")));
        tap(shownPage(ranks).findViewById(R.id.select_date));
        // Picks the year and month of a year back in the date dialog through the clock test's
        // helper.
        ClockTest.pick(yearBack.getYear(), yearBack.getMonthValue());
        // Rows follow arrival time: 8:00 takes gold, 8:05 silver and 8:30 bronze, each with a
        // total of one.
        waitFor(() -> medalRows(ranks).equals(List.of("李明 1 1 0 0", "王芳 1 0 1 0", "张伟 1 0 0 1")));

        tapSegment(ranks, 2);
        // The year tab counts only the current year, so the punches from a year back are left out.
        waitFor(() -> medalRows(ranks).equals(List.of("张伟 1 1 0 0")));
    }
}
