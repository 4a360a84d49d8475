/*
 * Adds a notice on the test server, finds it by title in the notice list and follows the started
 * intent into NoticeDetailsActivity, whose WebView must receive the notice's HTML. A second test
 * opens the first performance result and waits for its detail table. Each screen is started by
 * hand from the intent the previous tap recorded, so the chain is tested one screen at a time.
 */
package com.talletia.cloudservice.yige.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.LatestNoticeListActivity;
import com.talletia.cloudservice.yige.view.activity.NoticeDetailsActivity;
import com.talletia.cloudservice.yige.view.activity.PerformanceDetailsActivity;
import com.talletia.cloudservice.yige.view.activity.PerformanceListActivity;

import org.junit.Test;

/** Company notices: list and HTML detail; my performance results: list and detail. */
public class NoticeAndPerformanceTest extends HrTestCase {
    /** The laid-out row whose title shows the text. */
    static View rowTitled(RecyclerView list, String title) {
        // The loop has no upper bound: it ends only by returning the matching row or when row
        // throws.
        for (int i = 0; ; i++) {
            View row = row(list, i);
            if (title.equals(text(row, R.id.title))) {
                return row;
            }
        }
    }

    @Test
    public void noticeListedAndOpenedAsHtml() {
        // The notice is added to the seeded company before login, so it can appear in the list
        // loaded when the list screen opens.
        server.addNotice(server.seedCompanyCode(), "国庆放假", "王芳", "<p>国庆放假七天</p>");
        logIn("13800000003");
        LatestNoticeListActivity list = start(LatestNoticeListActivity.class);
        tap(rowTitled((RecyclerView) list.findViewById(R.id.notice), "国庆放假"));
        Intent open = nextStarted(list);
        assertEquals(NoticeDetailsActivity.class.getName(), open.getComponent().getClassName());

        NoticeDetailsActivity notice = start(NoticeDetailsActivity.class, open);
        WebView page = (WebView) notice.findViewById(R.id.details_content);
        // The recorded load stays null until loadDataWithBaseURL is called, so waiting on it
        // covers a delayed fetch of the notice body. The loaded HTML must then contain the
        // paragraph's text.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("国庆放假七天"));
    }

    @Test
    public void performanceListedAndItsDetailShown() {
        logIn("13800000003");
        PerformanceListActivity list = start(PerformanceListActivity.class);
        tap(row((RecyclerView) list.findViewById(R.id.performance_list), 0));
        Intent open = nextStarted(list);
        assertEquals(PerformanceDetailsActivity.class.getName(), open.getComponent().getClassName());

        PerformanceDetailsActivity details = start(PerformanceDetailsActivity.class, open);
        RecyclerView table = (RecyclerView) details.findViewById(R.id.performance_details);
        // The test ends on this wait, so it passes only once the detail table has at least one
        // row.
        waitFor(() -> table.getAdapter() != null && table.getAdapter().getItemCount() > 0);
    }
}
