/*
 * Tests the time rules of the trip form, then its submission. pickDay wraps the date picker for a
 * December 2026 day at a given hour; the saved beginDtHalf shows that hour 12 selects the
 * afternoon half and hour 0 the morning. The first test tries rejected periods, waits for the
 * approver list to reload for a valid one, then fills the other fields. The second test opens the
 * form for an abnormal day and checks that the prefilled morning start reaches the server.
 */
package com.talletia.cloudservice.yige.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.account.ScreenCase;
import com.talletia.cloudservice.yige.view.activity.TravelApplyActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/** 张伟 applies for a business trip with half days, place, type, reason and approvers. */
public class TravelApplyTest extends ApplyTestCase {
    private static void pickDay(TravelApplyActivity form, int layout, int day, int hour) {
        // Month 11 is December, because calendar months start at zero.
        pickTime(form, layout, new GregorianCalendar(2026, 11, day, hour, 0));
    }

    @Test
    public void tripIsAppliedWithItsApprovers() {
        logIn("13800000003");
        TravelApplyActivity form = start(TravelApplyActivity.class);
        // The click repeats inside the wait until a picker is there, so the first real pick
        // happens only after the form is ready for it.
        waitFor(() -> { click(form, R.id.travel_start_time_layout); return picker(form) != null; });
        // the form has loaded: its spinner is gone
        assertFalse(ScreenCase.shows(form, form.getString(R.string.loading_data)));
        pickDay(form, R.id.travel_start_time_layout, 28, 12);
        // An end on the 27th comes before a start on the 28th. The end is rejected with the
        // duration warning and its field stays empty.
        pickDay(form, R.id.travel_end_time_layout, 27, 0);
        assertEquals(form.getString(R.string.illegal_leave_duration), warning());
        assertEquals("", text(form.getWindow().getDecorView(), R.id.travel_end_time));
        // the morning of the start's own day is before its afternoon
        pickDay(form, R.id.travel_end_time_layout, 28, 0);
        assertEquals(form.getString(R.string.illegal_leave_duration), warning());
        // A one-element array lets the anonymous observer set a flag that the wait's lambda can
        // read; captured locals must be effectively final.
        boolean[] reloaded = {false};
        // The observer is registered before the first valid end date, so the reload that date
        // triggers cannot be missed.
        form.actorAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        // From the afternoon of the 28th to the morning of the 30th is the first period the form
        // accepts.
        pickDay(form, R.id.travel_end_time_layout, 30, 0);
        // the period's approvers replace the page's default ones: they are picked once they came
        waitFor(() -> reloaded[0]);
        pickApprovers(form);
        click(form, R.id.apply_submit);
        // With approvers picked but no place, submit stops at the place check and the form stays
        // open.
        assertEquals(form.getString(R.string.please_input_travel_place), warning());

        type(form, R.id.travel_place, "上海");
        type(form, R.id.travel_reason, "客户培训");
        // Option 1 is shown with the foreign-trip label, checked next, and saved as a code.
        pickOption(form, R.id.travel_type_layout, 1);
        assertEquals("国外出差", text(form.getWindow().getDecorView(), R.id.travel_type));
        click(form, R.id.apply_submit);
        waitFor(form::isFinishing);

        List<Map<String, Object>> mine = server.applications(server.employeeId("13800000003", server.seedCompanyCode()));
        assertEquals(10, mine.get(0).get("type"));
        // The record keeps the approvers picked after the reload, and there must be two of them.
        assertEquals(2, ((List<?>) mine.get(0).get("approvers")).size());
        String saved = (String) mine.get(0).get("form");
        assertTrue(saved, saved.contains("\"travelPlace\":\"上海\"") && saved.contains("\"beginDtHalf\":\"PM\"")
                && saved.contains("\"travelType\":\"Z005102\""));
    }

    /** A trip for an abnormal day starts on that day's morning, as the form shows it, and the server gets the morning. */
    @Test
    public void tripForAnAbnormalDayStartsThatMorning() {
        logIn("13800000002");
        // The start intent comes from the shared helper for the first abnormal day, through its
        // R.id.file entry.
        TravelApplyActivity form = start(TravelApplyActivity.class, handleFirstAbnormalDay(R.id.file, TravelApplyActivity.class));
        LocalDate day = firstAbnormalDay();
        // The start is prefilled, so the test only waits for it to read that day followed by the
        // morning label.
        waitFor(() -> text(form.getWindow().getDecorView(), R.id.travel_start_time).equals(day + " " + form.getString(R.string.am)));
        // LocalDate months start at one and GregorianCalendar months at zero, hence the minus one.
        // A noon end keeps the trip on that same day.
        pickTime(form, R.id.travel_end_time_layout, new GregorianCalendar(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth(), 12, 0));
        pickApprovers(form);
        type(form, R.id.travel_place, "深圳");
        type(form, R.id.travel_reason, "补出差");
        pickOption(form, R.id.travel_type_layout, 0);
        click(form, R.id.apply_submit);
        waitFor(form::isFinishing);

        String saved = (String) server.applications(server.employeeId("13800000002", server.seedCompanyCode())).get(0).get("form");
        // A morning start is saved as midnight of that day, with the AM half flag.
        assertTrue(saved, saved.contains("\"startTime\":\"" + day + " 00:00:00\"") && saved.contains("\"beginDtHalf\":\"AM\""));
    }
}
