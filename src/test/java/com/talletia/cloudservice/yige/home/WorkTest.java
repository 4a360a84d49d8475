/*
 * Checks the Work tab of MainActivity for two seeded users. The admin and an employee see
 * different numbers of grid items, each item opens a fixed screen, and a tapped banner opens
 * WebActivity with a notice URL and title. grid logs in, opens the main screen and waits until
 * items fill the grid. opened taps one cell and reads the class of the next activity Robolectric
 * recorded. Because that read consumes the recorded intent, each tap is checked once and in order.
 */
package com.talletia.cloudservice.yige.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.AdminActivity;
import com.talletia.cloudservice.yige.view.activity.ApplyMenuActivity;
import com.talletia.cloudservice.yige.view.activity.ApprovalActivity;
import com.talletia.cloudservice.yige.view.activity.AttendanceActivity;
import com.talletia.cloudservice.yige.view.activity.BonusListActivity;
import com.talletia.cloudservice.yige.view.activity.CheckSalaryPasswordActivity;
import com.talletia.cloudservice.yige.view.activity.FeedBackActivity;
import com.talletia.cloudservice.yige.view.activity.LatestNoticeListActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.activity.PerformanceListActivity;
import com.talletia.cloudservice.yige.view.activity.SignActivity;
import com.talletia.cloudservice.yige.view.activity.WebActivity;

import infiniteindicator.InfiniteIndicatorLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The Work tab grid, filtered by the server's permissions; each item opens its screen; a notice's banner opens its page. */
public class WorkTest extends HrTestCase {
    private static RecyclerView grid(String phone) {
        logIn(phone);
        MainActivity main = start(MainActivity.class);
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.recycler_page);
        // The wait needs more than one item, not just an adapter. This keeps the later count
        // assertions from running against a grid that is still only partly filled.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 1);
        return grid;
    }

    private static String opened(RecyclerView grid, int position) {
        tap(row(grid, position));
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started. A tap that opens nothing therefore fails on getComponent.
        Intent next = shadowOf(RuntimeEnvironment.application).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void adminSeesTenItemsEachOpeningItsScreen() {
        RecyclerView grid = grid("13800000001");
        // The order matters: screens[i] is the screen expected from grid cell i, so a reordered or
        // hidden item fails at its index.
        Class<?>[] screens = {AttendanceActivity.class, SignActivity.class, CheckSalaryPasswordActivity.class,
                BonusListActivity.class, ApplyMenuActivity.class, ApprovalActivity.class, PerformanceListActivity.class,
                LatestNoticeListActivity.class, AdminActivity.class, FeedBackActivity.class};
        assertEquals(10, grid.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i].getName(), opened(grid, i));
        }
    }

    @Test
    public void employeeSeesNoApprovalOrAdmin() {
        RecyclerView grid = grid("13800000003");
        // grid returns once more than one item is shown, so the exact count of 8 is awaited here.
        // Approval (admin position 5) and Admin (8) are gone, so later items shift up. Apply stays
        // at 4, Performance moves from 6 to 5, and FeedBack moves from 9 to 7.
        waitFor(() -> grid.getAdapter().getItemCount() == 8);
        assertEquals(ApplyMenuActivity.class.getName(), opened(grid, 4));
        assertEquals(PerformanceListActivity.class.getName(), opened(grid, 5));
        assertEquals(FeedBackActivity.class.getName(), opened(grid, 7));
    }

    @Test
    public void bannerOpensItsNoticeInTheWebPage() {
        logIn("13800000003");
        MainActivity main = start(MainActivity.class);
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.indicator_default_circle)).getChildAt(0);
        // The pager's children are searched only after the slider adapter reports its real count
        // of two banners.
        waitFor(() -> ((InfiniteIndicatorLayout.SliderAdapter) pager.getAdapter()).getRealCount() == 2);
        // the page the slider shows
        View shown = null;
        // ViewPager keeps neighbouring pages laid out as children too. The visible page is
        // therefore chosen by matching its left edge to the scroll offset, not by child index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) shown = pager.getChildAt(i);
        }
        tap(shown);
        Intent web = waitForStart(main, WebActivity.class);
        assertTrue(web.getStringExtra("url").startsWith(server.baseUrl() + "publish/"));
        // Which of the two notices is showing is not fixed, so either title is accepted. The title
        // is also passed as the assertion message, so a failure shows what arrived.
        assertTrue(web.getStringExtra("title"), Arrays.asList("关于端午节放假的通知", "新版考勤制度上线").contains(web.getStringExtra("title")));
    }
}
