/*
 * Collects a business-travel request: a type, a start and an end time, a place and a reason, sent
 * with the approver chain through the presenter. After onCreate, a posted task loads the type list
 * and the approvers. The presenter answers through showSection, showDetail and showGroups, and
 * showDetail sets the picker mode that every time choice depends on. Each time pick stores a
 * Calendar and its label, then checkDuration validates the range and, when it passes, asks for
 * that period's approvers. Submitting checks the fields, builds a JSON body and hands it with
 * filePath to the presenter.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseApplyActivity;
import com.talletia.cloudservice.yige.data.apply.BusinessType;
import com.talletia.cloudservice.yige.data.model.PersonItem;
import com.talletia.cloudservice.yige.di.component.DaggerTravelApplyComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.TravelModule;
import com.talletia.cloudservice.yige.modle.ApproverGroup;
import com.talletia.cloudservice.yige.presenter.TravelApplyPresenter;
import com.talletia.cloudservice.yige.transform.DateUtils;
import com.talletia.cloudservice.yige.transform.PickerHelper;
import com.talletia.cloudservice.yige.view.contract.DetailSectionView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TravelApplyActivity extends BaseApplyActivity implements DetailSectionView {

    @Bind(R.id.travel_type)
    TextView travelType;
    @Bind(R.id.travel_start_time)
    TextView travelStartTime;
    @Bind(R.id.travel_end_time)
    TextView travelEndTime;
    @Bind(R.id.travel_place)
    TextView travelPlace;
    @Bind(R.id.travel_reason)
    EditText travelReason;

    @Inject
    TravelApplyPresenter presenter;

    /**
     * Null until showDetail runs, and both time pickers do nothing while it is null. Its value
     * decides how times are shown, checked and sent.
     */
    private TimePickerView.Type timePickerType;
    /**
     * Each Calendar is set and cleared together with its label, so a non-empty label means a
     * non-null Calendar. In half-day mode, hour 0 stands for the morning and any other hour for
     * the afternoon.
     */
    private Calendar startCalendar, endCalendar;
    /**
     * The last period asked for (begin, end, attendance type id), so a retry loads its approvers
     * again.
     */
    String[] approvalTag;
    /**
     * Filled by showSection. The type picker stays closed while this is null or empty, and picked
     * indexes are looked up in it.
     */
    List<PersonItem> travelTypes;
    /**
     * Set only by the type picker, at the same moment as the travelType label, so submitApply's
     * check of that label also covers this field.
     */
    String travelTypeCode;
    /**
     * Taken from showDetail's leaveTypeCode. It is sent both with each approver lookup and in the
     * submitted JSON.
     */
    private String attendanceTypeId;

    /**
     * Keeps the day of the given epoch millis and sets the time of day to 08:30:00. The result is
     * passed on as the "travel_date" extra that initStartTime reads back.
     */
    public static void launch(Context context, Long date) {
        Intent intent = new Intent(new Intent(context, TravelApplyActivity.class));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);
        intent.putExtra("travel_date", calendar.getTimeInMillis());
        context.startActivity(intent);
    }

    /**
     * Runs after each time pick and does nothing until both ends are set. isStart names the side
     * just picked, and only that side is cleared when the range fails, so the other choice is
     * kept.
     */
    private void checkDuration(boolean isStart) {
        boolean flag = false;
        if (startCalendar != null && endCalendar != null) {
            switch (timePickerType) {
                // Example: a start on day D at hour 12 (afternoon) and an end on D at hour 0 gives
                // 0 days, with neither a morning start nor an afternoon end, so it fails. The same
                // start with an end on D+1 passes.
                case YEAR_MONTH_HALF_DAY:
                    // Half days pass from the start's day on, except an afternoon start with a morning
                    // end on the same day.
                    flag = DateUtils.daysBetween(startCalendar, endCalendar) > 0
                            || (DateUtils.daysBetween(startCalendar, endCalendar) == 0
                            && (startCalendar.get(Calendar.HOUR_OF_DAY) == 0 || endCalendar.get(Calendar.HOUR_OF_DAY) != 0));
                    break;
                case YEAR_MONTH_DAY:
                    // The range passes when the end is on the start's day or later.
                    flag = DateUtils.daysBetween(startCalendar, endCalendar) >= 0;
                    break;
                case ALL:
                    flag = DateUtils.isCalendarBefore(startCalendar, endCalendar);
                    break;
                default:
                    flag = false;
                    break;
            }
            if (flag) {
                // Both ends go out as full timestamps here in every mode, unlike buildApplyJson,
                // which drops the time of day in half-day mode.
                String startTime = DateUtils.formatCalendar(startCalendar, "yyyy-MM-dd HH:mm:ss");
                String endTime = DateUtils.formatCalendar(endCalendar, "yyyy-MM-dd HH:mm:ss");
                DialogManager.getInstance().showLoading(this, null);
                // The period is stored before the request. If the request fails and the user
                // retries, TravelApplyRefreshTask then asks for the same period again.
                approvalTag = new String[]{startTime, endTime, attendanceTypeId};
                presenter.loadApplyActors(startTime, endTime, attendanceTypeId);
            } else {
                // A failed range leaves approvalTag holding the last period that passed.
                handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.illegal_leave_duration));
                clearTimeText(isStart);
            }
        }
    }

    /**
     * Replaces the picked side's Calendar and writes its label in the current mode's format. It
     * does not validate; checkDuration runs next.
     */
    private void updateTimeText(boolean isStart, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if (isStart) {
            startCalendar = calendar;
        } else {
            endCalendar = calendar;
        }
        String timeText = "";
        switch (timePickerType) {
            case YEAR_MONTH_HALF_DAY:
                int flag = calendar.get(Calendar.HOUR_OF_DAY);
                // Example: a date on day D at hour 12 reads as D followed by the pm string; at
                // hour 0 it reads as D followed by the am string.
                timeText += DateUtils.formatCalendar(calendar,"yyyy-MM-dd") + " " + getResources().getString(flag == 0 ? R.string.am : R.string.pm);
                break;
            case YEAR_MONTH_DAY:
                timeText = DateUtils.formatCalendar(calendar,"yyyy-MM-dd");
                break;
            case ALL:
                timeText = DateUtils.formatCalendar(calendar,"yyyy-MM-dd HH:mm");
                break;
            default:
                break;
        }
        if (isStart) {
            travelStartTime.setText(timeText);
        } else {
            travelEndTime.setText(timeText);
        }
    }

    /**
     * Clearing the label and the Calendar together keeps the rule that a non-empty label means a
     * set Calendar.
     */
    private void clearTimeText(boolean isStart) {
        if (isStart) {
            travelStartTime.setText("");
            startCalendar = null;
        } else {
            travelEndTime.setText("");
            endCalendar = null;
        }
    }

    /**
     * The listener gets the same list the picker shows, so one picked index maps to both the label
     * and the travelTypes entry.
     */
    private void showTypePicker(List<String> source) {
        pickerView = PickerHelper.showOptionsPicker(this, source, 1,
            new TravelTypePickListener(this, source));
        pickerView.show();
    }

    /**
     * Pre-fills the start from the launch extra; 0, the default when the extra is absent, leaves
     * the start empty. It runs from showDetail because the format depends on the mode set there.
     * It never sets endCalendar, so no check runs yet.
     */
    private void initStartTime() {
        long date = getIntent().getLongExtra("travel_date", 0L);
        if (date != 0) {
            startCalendar = Calendar.getInstance();
            startCalendar.setTimeInMillis(date);
            String text = "";
            switch (timePickerType) {
                case YEAR_MONTH_HALF_DAY:
                    // Half-day mode forces the morning by setting the hour to 0. The minutes and
                    // seconds set by launch stay on the Calendar.
                    startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                    text = DateUtils.formatCalendar(startCalendar,"yyyy-MM-dd") + " " + getResources().getString(R.string.am);
                    break;
                case YEAR_MONTH_DAY:
                    text = DateUtils.formatCalendar(startCalendar,"yyyy-MM-dd");
                    break;
                case ALL:
                    text = DateUtils.formatCalendar(startCalendar,"yyyy-MM-dd HH:mm");
                    break;
                default:
                    break;
            }
            travelStartTime.setText(text);
        }
    }

    /**
     * Needs both Calendars set, which submitApply ensures by checking both labels first. Each
     * approver from getActorList becomes one object holding the user id, the step number as a
     * string, and actorName as type. A JSONException skips only that approver.
     */
    private String buildApplyJson() {
        JSONArray actors = new JSONArray();
        for (ActorInfo item : getActorList()) {
            JSONObject object = new JSONObject();
            try {
                object.put("approvalUserId", item.actorUid);
                object.put("flowStepNo", String.valueOf(item.order));
                object.put("type", item.actorName);
                actors.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JSONObject json = new JSONObject();
        try {
            String startTime, endTime;
            // Half-day mode sends each day at midnight plus a separate AM/PM flag. For example, a
            // start on day D at hour 12 gives startTime "D 00:00:00" and beginDtHalf "PM".
            if (timePickerType == TimePickerView.Type.YEAR_MONTH_HALF_DAY) {
                json.put("beginDtHalf", (startCalendar.get(Calendar.HOUR_OF_DAY) == 0) ? "AM" : "PM");
                json.put("endDtHalf", (endCalendar.get(Calendar.HOUR_OF_DAY) == 0) ? "AM" : "PM");
                startTime = DateUtils.formatCalendar(startCalendar, "yyyy-MM-dd") + " 00:00:00";
                endTime = DateUtils.formatCalendar(endCalendar, "yyyy-MM-dd") + " 00:00:00";
            } else {
                startTime = DateUtils.formatCalendar(startCalendar, "yyyy-MM-dd HH:mm:ss");
                endTime = DateUtils.formatCalendar(endCalendar, "yyyy-MM-dd HH:mm:ss");
            }
            json.put("startTime", startTime);
            json.put("endTime", endTime);
            json.put("travelPlace", travelPlace.getText().toString());
            json.put("travelReason", travelReason.getText().toString());
            json.put("travelType", travelTypeCode);
            json.put("attendanceTypeId", attendanceTypeId);
            json.put("remark", getRemark());
            json.put("approvalUserArr", actors);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    private void sendApplyRequest() {
        // filePath comes from the base class. On success the presenter calls onApplySubmitted,
        // which finishes with a result.
        presenter.submitTravelApply(filePath, buildApplyJson());
    }

    /**
     * Posting to the decor view queues the load on the main thread. Called from onCreate, it runs
     * after onCreate has returned; the retry action reuses the same path.
     */
    final void scheduleSetup() {
        getWindow().getDecorView().post(new TravelApplyRefreshTask(this));
    }

    void dismissDialog() {
        dismissLoading();
    }

    @Override
    public void showDetail(String approvalTypeCode, String leaveTypeCode, boolean needValid) {
        dismissLoading();
        attendanceTypeId = leaveTypeCode;
        if ("Z007002".equals(approvalTypeCode)) {
            timePickerType = needValid ? TimePickerView.Type.YEAR_MONTH_HALF_DAY : TimePickerView.Type.YEAR_MONTH_DAY;
        } else {
            timePickerType = TimePickerView.Type.ALL;
        }
        initStartTime();
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String hint) {
        showLoading(state, hint);
    }

    @Override
    public void showGroups(List<List<ApproverGroup>> approverList) {
        setProgressData(approverList);
    }

    @Override
    public void showSection(List<PersonItem> sections) {
        travelTypes = sections;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_travel;
    }

    @Override
    protected void initView() {
        // Builds this screen's Dagger graph and injects presenter, then registers this activity as
        // the presenter's view so its callbacks reach this screen.
        DaggerTravelApplyComponent.builder().applicationComponent(getComponent())
            .activityModule(new ActivityModule(this))
            .travelModule(new TravelModule())
            .build()
            .inject(this);
        presenter.setView(this);
    }

    @Override
    protected String getProgressName() {
        return BusinessType.BUSINESS_TRAVEL.getApprovalTitle(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ToolbarBuilder.of(this)
            .setBackVisible(true)
            .setTitle(getResources().getString(R.string.travel_apply))
            .apply();
        // The toolbar action reruns scheduleSetup, so a retry repeats the initial load.
        setToolbarClickListener(new TravelApplyActionClickListener(this));
        scheduleSetup();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is checked because it stays null if injection never ran.
        if (presenter != null) {
            presenter.release();
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void onApplySubmitted() {
        finishWithResult();
    }

    @Override
    public void onLoadFailed() {
        showRetry();
    }

    @OnClick(R.id.travel_end_time_layout)
    public void selectTravelEndTime() {
        // Ignored until showDetail has set the mode. The picker opens preset to the current end
        // Calendar, which may still be null.
        if (timePickerType != null) {
            pickerView = PickerHelper.createDatePickerWithDate(this, timePickerType, DateUtils.toDate(endCalendar),
                new TravelApplyEndDateListener(this));
            pickerView.show();
        }
    }

    @OnClick(R.id.travel_start_time_layout)
    public void selectTravelStartTime() {
        if (timePickerType != null) {
            // Same gate as the end picker; a pick goes through updateTimeText and then
            // checkDuration.
            pickerView = PickerHelper.createDatePickerWithDate(this, timePickerType, DateUtils.toDate(startCalendar),
                new TravelApplyStartDateListener(this));
            pickerView.show();
        }
    }

    /**
     * The picker is given the item ids (the labels). The picked label is shown, and the item at
     * the same position in travelTypes gives the code (its name) that is sent.
     */
    @OnClick(R.id.travel_type_layout)
    public void selectTravelType() {
        // Nothing opens until showSection has delivered at least one type.
        if (travelTypes != null && !travelTypes.isEmpty()) {
            List<String> source = new ArrayList<String>();
            for (PersonItem item : travelTypes) {
                source.add(item.id);
            }
            showTypePicker(source);
        }
    }

    @OnClick(R.id.apply_submit)
    public void submitApply() {
        // Fields are checked in screen order, and only the first empty one is reported. A
        // non-empty time label implies its Calendar is set, which buildApplyJson relies on.
        if (TextUtils.isEmpty(travelStartTime.getText().toString())) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_travel_start_time));
        } else if (TextUtils.isEmpty(travelEndTime.getText().toString())) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_travel_end_time));
        } else if (TextUtils.isEmpty(travelPlace.getText().toString())) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_travel_place));
        } else if (TextUtils.isEmpty(travelReason.getText().toString())) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_travel_reason));
        } else if (TextUtils.isEmpty(travelType.getText().toString())) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_select_travel_type));
        } else {
            // validateActors comes from the base class. When it returns false, nothing is sent and
            // no loading dialog is shown.
            if (!validateActors()) {
                return;
            }
            DialogManager.getInstance().showLoading(this, null);
            sendApplyRequest();
        }
    }

    /**
     * Holds the activity weakly, so a queued task does nothing once the activity has been
     * collected.
     */
    private static class TravelApplyRefreshTask implements Runnable {
        private final WeakReference<TravelApplyActivity> reference;

        private TravelApplyRefreshTask(TravelApplyActivity activity) {
            reference = new WeakReference<TravelApplyActivity>(activity);
        }

        @Override
        public void run() {
            TravelApplyActivity activity = reference.get();
            if (null != activity) {
                DialogManager.getInstance().showLoading(activity, null);
                activity.presenter.loadSectionList();
                // approvalTag is null until a range has passed checkDuration. After that, a retry
                // reloads the approvers of the last range that passed.
                activity.presenter.loadApproverList(activity.approvalTag);
            }
        }
    }

    // Reloads the page data when the user retries.
    private static class TravelApplyActionClickListener
        implements View.OnClickListener {

        private final WeakReference<TravelApplyActivity> reference;

        private TravelApplyActionClickListener(TravelApplyActivity activity) {
            reference = new WeakReference<TravelApplyActivity>(activity);
        }

        @Override
        public void onClick(View v) {
            TravelApplyActivity activity = reference.get();
            if (null != activity) {
                // Goes through scheduleSetup, so a retry takes the same posted path as the first
                // load.
                activity.scheduleSetup();
            }
        }
    }

    private static class TravelApplyStartDateListener
        implements TimePickerView.OnTimeSelectListener {
        private final WeakReference<TravelApplyActivity> reference;

        private TravelApplyStartDateListener(TravelApplyActivity activity) {
            reference = new WeakReference<TravelApplyActivity>(activity);
        }

        @Override
        public void onTimeSelect(Date date) {
            TravelApplyActivity activity = reference.get();
            if (null != activity) {
                // The update runs first because checkDuration reads the Calendar that
                // updateTimeText has just stored.
                activity.updateTimeText(true, date);
                activity.checkDuration(true);
            }
        }
    }

    private static class TravelApplyEndDateListener
        implements TimePickerView.OnTimeSelectListener {
        private final WeakReference<TravelApplyActivity> reference;

        private TravelApplyEndDateListener(TravelApplyActivity activity) {
            reference = new WeakReference<TravelApplyActivity>(activity);
        }

        @Override
        public void onTimeSelect(Date date) {
            TravelApplyActivity activity = reference.get();
            if (null != activity) {
                // Same order as the start listener, with false so that only the end is cleared on
                // a failed range.
                activity.updateTimeText(false, date);
                activity.checkDuration(false);
            }
        }
    }

    private static class TravelTypePickListener
        implements OptionsPickerView.OnOptionsSelectListener {
        private final WeakReference<TravelApplyActivity> reference;
        private final List<String> source;

        private TravelTypePickListener(TravelApplyActivity activity, List<String> source) {
            reference = new WeakReference<TravelApplyActivity>(activity);
            this.source = source;
        }

        @Override
        public void onOptionsSelect(int index) {
            TravelApplyActivity activity = reference.get();
            if (null != activity) {
                // One index serves both travelTypes and source, which selectTravelType built in
                // the same order from the same list.
                activity.travelTypeCode = activity.travelTypes.get(index).name;
                activity.travelType.setText(source.get(index));
            }
        }
    }
}
