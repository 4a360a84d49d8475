/*
 * Tests the clock screen against the seed place. A fix inside the place lets the clock succeed and
 * shows the place's name. A fix outside is refused, first because GPS is off and then because it
 * is out of range. The file also holds helpers that other attendance tests use. openAt makes the
 * position fix come after the places load. placesLoaded reads the screen's private place list by
 * reflection. clockDialogText reads a view of the latest dialog, and pick turns the wheels of a
 * number-picker dialog.
 */
package com.talletia.cloudservice.yige.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.AttendanceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.List;

/**
 * Clocking in at the seed place (22.54, 113.94, 300 m) and the refusal outside it; the
 * day's records, and another month's through the year/month header. The mock-location refusal is
 * read on API 22 and below only, so it can't be reached under sdk=35.
 */
public class ClockTest extends HrTestCase {
    /** Opens the screen; the position fix comes after the clock places have loaded. */
    private static AttendanceActivity openAt(double lat, double lng) {
        // Clearing first keeps a fix left over from earlier from reaching the screen before its
        // places exist.
        LocationClient.clearMockPosition();
        AttendanceActivity activity = start(AttendanceActivity.class);
        waitFor(() -> placesLoaded(activity));
        LocationClient.setMockPosition(lat, lng, "深圳市南山区", "广东省", "深圳市");
        // Idling the main looper delivers the fix now, so callers see its effect as soon as this
        // returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    /** Whether the screen holds the company's clock places, which the one position fix is matched against. */
    static boolean placesLoaded(AttendanceActivity activity) {
        try {
            // clockLocation and records are private fields found by name; renaming either fails
            // this check with the ReflectiveOperationException wrapped below.
            Field location = AttendanceActivity.class.getDeclaredField("clockLocation");
            Field places = AttendanceActivity.ClockLocation.class.getDeclaredField("records");
            location.setAccessible(true);
            places.setAccessible(true);
            // An empty list means the places have not loaded yet; waitFor keeps polling until it
            // fills.
            return !((List<?>) places.get(location.get(activity))).isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static String clockDialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns "" while there is no dialog, so polling waits can call this early. A dialog
        // without the view id throws a NullPointerException.
        return dialog == null ? "" : ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Turns the wheels of the picker shown last (year, month, ...) to the values and taps its OK. */
    static void pick(int... values) {
        // The picker layout is the first child of the dialog's content view. Its second child
        // holds one wheel for each value, in order.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < values.length; i++) {
            NumberPicker wheel = (NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(i);
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            // NumberPicker.setValue does not notify the listener, so the listener is called by
            // hand with the old and new values, as a user's turn would.
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, values[i]);
        }
        tapPickerOk();
    }

    @Test
    public void clockInInsideThePlace() {
        logIn("13800000003");
        // 22.5405, 113.9402 is about 0.0005° of latitude (~55 m) and 0.0002° of longitude (~20 m)
        // from 22.54, 113.94. That is well inside the 300 m radius.
        AttendanceActivity activity = openAt(22.5405, 113.9402);
        waitFor(() -> activity.findViewById(R.id.locate_layout).getVisibility() == View.VISIBLE);
        click(activity, R.id.clock);
        waitFor(() -> clockDialogText(R.id.clock_success_message).contains("张伟"));
        assertEquals("示例科技有限公司", clockDialogText(R.id.company));
        assertEquals("公司总部", text(activity.findViewById(R.id.locate_layout), R.id.locate_place));
    }

    @Test
    public void clockOutsideThePlaceIsRefused() {
        logIn("13800000003");
        // 22.56 is 0.02° of latitude north of the place, about 2.2 km, far outside the 300 m
        // radius.
        AttendanceActivity activity = openAt(22.56, 113.94);
        LocationManager location = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // GPS is switched off so the first tap stops at the GPS warning. It is switched back on so
        // the second tap reaches the range check.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        click(activity, R.id.clock);
        assertEquals(activity.getString(R.string.gps_not_open), clockDialogText(R.id.title));
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        click(activity, R.id.clock);
        waitFor(() -> clockDialogText(R.id.clocking_state_info).equals("不在打卡范围内"));
        assertEquals(activity.getString(R.string.clock_failed), clockDialogText(R.id.clock_state));
    }

    @Test
    public void recordsOfTodayAndOfAnotherMonthShow() {
        logIn("13800000003");
        String me = server.employeeId("13800000003", server.seedCompanyCode());
        YearMonth earlier = YearMonth.now().minusMonths(2);
        // One punch today and one on the first day of the month two months back. Each month's list
        // then holds a single row with its own time.
        server.addPunch(me, LocalDate.now().atTime(LocalTime.of(8, 50)));
        server.addPunch(me, earlier.atDay(1).atTime(LocalTime.of(9, 40)));
        AttendanceActivity activity = openAt(22.5405, 113.9402);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.attendance_record);
        // Today's list shows only the 08:50 punch.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, 0);
        assertTrue(text(list.getChildAt(0), R.id.clock_in).contains("08:50"));

        // the year/month header opens the month picker; a month other than the current one shows its first day
        click(activity, R.id.select_date_layout);
        // Year, then month, with the month value starting at one, as YearMonth gives it.
        pick(earlier.getYear(), earlier.getMonthValue());
        // Only the earlier month's punch has 09:40, so this wait proves the list switched months.
        waitFor(() -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.clock_in).contains("09:40"));
        assertEquals(activity.getString(R.string.attendance_calendar_select_month, earlier.getMonthValue()),
                text(activity.getWindow().getDecorView(), R.id.month));
    }
}
