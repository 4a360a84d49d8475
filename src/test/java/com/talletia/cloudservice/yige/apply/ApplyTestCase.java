/*
 * Helpers shared by the application tests, built on HrTestCase's start, click, tap and wait calls.
 * Pickers are read by reflection from the activity's pickerView field, then set and confirmed with
 * tapPickerOk, so pickTime, pickOption and pickApprovers all open, set and confirm in that order.
 * applyLeave goes through openLeaveForm and submitLeave. approveAll runs the audits as two
 * approvers and logs the applicant back in. handleFirstAbnormalDay opens last month's attendance
 * at its first weekday, and warning reads and closes the latest dialog.
 */
package com.talletia.cloudservice.yige.apply;


import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.LeaveApplyActivity;
import com.talletia.cloudservice.yige.view.activity.LeaveTypeActivity;
import com.talletia.cloudservice.yige.view.activity.MyAttendanceActivity;
import com.talletia.cloudservice.yige.base.BaseApplyActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Calendar;
import java.util.GregorianCalendar;

/** Drives the application forms: list rows, the activity's picker, the approver steps. */
public abstract class ApplyTestCase extends HrTestCase {
    /** Taps the list's row (or the row's view of the given id, if not 0). */
    static void clickRow(Activity activity, int listId, int position, int viewId) {
        // The row is found by position in the RecyclerView; with viewId 0 the whole row is tapped,
        // otherwise the view of that id inside it.
        android.view.View row = row((RecyclerView) activity.findViewById(listId), position);
        tap(viewId == 0 ? row : row.findViewById(viewId));
    }

    /** Taps the field's row and sets the time in the date picker it opens. */
    static void pickTime(Activity activity, int layoutId, Calendar time) {
        click(activity, layoutId);
        // Read after the click, because the field holds whichever picker the tap just opened.
        TimePickerView p = picker(activity);
        // Sets the date directly instead of turning the wheels, then confirms as a user would.
        p.setTime(time.getTime());
        tapPickerOk();
    }

    /** Taps the field's row and picks the option at the position in the picker it opens. */
    static void pickOption(Activity activity, int layoutId, int position) {
        click(activity, layoutId);
        com.bigkoo.pickerview.OptionsPickerView p = picker(activity);
        // The position is zero-based in the picker's first column.
        p.setSelectOptions(position);
        tapPickerOk();
    }

    /** The picker the activity shows last (its pickerView field). */
    static <T extends BasePickerView> T picker(Activity activity) {
        try {
            Class<?> c = activity.getClass();
            // Climbs from the activity's own class through its superclasses until one declares
            // pickerView, so forms that inherit the field are found too.
            while (true) {
                try {
                    Field f = c.getDeclaredField("pickerView");
                    f.setAccessible(true);
                    // Gives null when the activity has not opened a picker yet; submitLeave relies
                    // on that to try the tap again.
                    @SuppressWarnings("unchecked") T p = (T) f.get(activity);
                    return p;
                } catch (NoSuchFieldException e) {
                    c = c.getSuperclass();
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the approver steps and picks the first person of each step. */
    public static void pickApprovers(BaseApplyActivity form) {
        // The approver steps load after the form starts, so this waits until the adapter holds at
        // least one step.
        waitFor(() -> form.actorAdapter.getItemCount() > 0);
        for (int i = 0; i < form.actorAdapter.getItemCount(); i++) {
            // Each step row opens a picker of people for that step, and index 0, the first person,
            // is chosen.
            clickRow(form, R.id.approval_actors, i, 0);
            com.bigkoo.pickerview.OptionsPickerView p = picker(form);
            p.setSelectOptions(0);
            tapPickerOk();
        }
    }

    /** Opens the leave form of the first leave type from the types list. */
    static LeaveApplyActivity openLeaveForm() {
        LeaveTypeActivity types = start(LeaveTypeActivity.class);
        // The adapter is set only once the types have loaded, so a null adapter means the list is
        // not ready to tap.
        waitFor(() -> ((RecyclerView) types.findViewById(R.id.types)).getAdapter() != null);
        clickRow(types, R.id.types, 0, R.id.apply);
        return start(LeaveApplyActivity.class, waitForStart(types, LeaveApplyActivity.class));
    }

    /** Applies for the first leave type through the app (types list, form, dates, approvers, reason). */
    static void applyLeave(String reason) {
        submitLeave(openLeaveForm(), reason);
    }

    /** Fills the leave form (21 December 9:00 to 22 December 18:00, the first person of each step, reason) and submits it. */
    static void submitLeave(LeaveApplyActivity form, String reason) {
        // Clicks the begin row again each round until a picker exists, since early taps may come
        // before the form can open one.
        waitFor(() -> { click(form, R.id.begin_time_layout); return picker(form) != null; });
        TimePickerView begin = picker(form);
        // GregorianCalendar months are zero-based, so 11 is December: 21 December 2026 at 9:00 to
        // 22 December at 18:00.
        begin.setTime(new GregorianCalendar(2026, 11, 21, 9, 0).getTime());
        tapPickerOk();
        pickTime(form, R.id.end_time_layout, new GregorianCalendar(2026, 11, 22, 18, 0));
        pickApprovers(form);
        type(form, R.id.leave_reason, reason);
        click(form, R.id.apply_submit);
        // The form finishes after a successful submit, so this waits until then before callers
        // look for the application.
        waitFor(form::isFinishing);
    }

    /** 李明 then 王芳 approve the application with the app's audit call; the applicant logs in again. */
    public static void approveAll(String applyId, String applicantPhone) {
        // Approves in this order, each as the logged-in user, passing "1" as the first audit
        // argument; each call blocks, so one audit is done before the next login.
        for (String approver : new String[]{"13800000002", "13800000001"}) {
            logIn(approver);
            com.talletia.cloudservice.yige.data.api.HrApi.auditApproval("1", "", applyId, "").toBlocking().single();
        }
        // Logs the applicant back in, so later steps act as that user again.
        logIn(applicantPhone);
    }

    /** The first workday of last month: no one clocked in, so it is abnormal. */
    public static LocalDate firstAbnormalDay() {
        // Starts at day 1 of the previous month and steps past Saturday and Sunday; a month
        // starting on a Saturday gives the 3rd. Holidays are not skipped.
        LocalDate day = YearMonth.now().minusMonths(1).atDay(1);
        while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) day = day.plusDays(1);
        return day;
    }

    /** In last month's attendance, taps Handle on the first abnormal day, then the option of the dialog; the screen it opens. */
    static Intent handleFirstAbnormalDay(int option, Class<? extends Activity> next) {
        LocalDate day = firstAbnormalDay();
        // The year and month extras open the report on that month.
        MyAttendanceActivity report = start(MyAttendanceActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MyAttendanceActivity.class).putExtra("year", day.getYear()).putExtra("month", day.getMonthValue()));
        // The first row of the abnormal list is taken to be that day, since nothing was clocked.
        tap(row((RecyclerView) report.findViewById(R.id.abnormal_list), 0).findViewById(R.id.deal));
        // option is a view id in the dialog that Handle opens; tapping it picks the next screen,
        // whose start is awaited.
        tap(ShadowDialog.getLatestDialog().findViewById(option));
        return waitForStart(report, next);
    }

    /** The text of the warning dialog the form shows last; closes it with its button, as a person does. */
    static String warning() {
        // Reads the content before tapping the button, because the tap closes the dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.content)).getText().toString();
        tap(dialog.findViewById(R.id.button));
        return text;
    }
}
