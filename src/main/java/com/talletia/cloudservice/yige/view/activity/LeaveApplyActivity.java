/*
 * Collects a leave application. The start date and type arrive in a parcelable pre-model, and the
 * presenter supplies the type's detail (which fixes the picker mode), its description and the
 * approver groups. setDate stores each picked time in a calendar and shows it as text. Once both
 * ends are set, checkAndSubmit validates the span for the mode and asks the presenter for
 * approvers over it, or clears the just-picked side. submitApply checks the inputs and sends a
 * JSON body built by buildApplyJson, and showResult reports the outcome and elapsed time to
 * analytics.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.base.BaseApplyActivity;
import com.talletia.cloudservice.yige.data.apply.BusinessType;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.activity.LeaveApplyComponent;
import com.talletia.cloudservice.yige.di.LeaveModule;
import com.talletia.cloudservice.yige.modle.ApproverGroup;
import com.talletia.cloudservice.yige.modle.LeaveApplyPreModel;
import com.talletia.cloudservice.yige.presenter.LeaveApplyPresenter;
import com.talletia.cloudservice.yige.transform.AnalyticsEvents;
import com.talletia.cloudservice.yige.transform.DateUtils;
import com.talletia.cloudservice.yige.transform.PickerHelper;
import com.talletia.cloudservice.yige.view.contract.DetailPageView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeaveApplyActivity extends BaseApplyActivity implements DetailPageView {
        @Bind(R.id.begin_time) TextView beginTime;
        @Bind(R.id.end_time) TextView endTime;
        @Bind(R.id.leave_reason) EditText leaveReason;
        @Bind(R.id.left_time) TextView leftTime;
        @Bind(R.id.layout_left_time) View leftTimeLayout;
        @Bind(R.id.layout_description) View descripitionLayout;
        @Bind(R.id.description) TextView description;

        @Inject LeaveApplyPresenter presenter;

        /**
         * Set by showDetail from the type id and null until then. It is sent both to
         * loadApplyActors and in the submitted JSON.
         */
        private String attendanceTypeId;

        //当前选择的时间类型
        private TimePickerView.Type timeMode;

        /**
         * Each is null until a time is picked; for begin, initBeginTime can also fill it from the
         * pre-model. clearDate resets one to null, and checkAndSubmit does nothing while either is
         * null.
         */
        private Calendar beginCalendar, endCalendar;

        /**
         * Taken from elapsedRealtime just before each submit, which does not jump when the wall
         * clock is changed; showResult measures from it.
         */
        private long requestStartTime;

        /**
         * Read from the intent in initFromIntent. Later code expects it to be non-null.
         */
        LeaveApplyPreModel preModel;

        @Override
        protected int getLayoutId() {
                return R.layout.activity_apply_leave;
        }

        @Override
        protected void initView() {
                LeaveApplyComponent.builder().appComponent(getComponent())
                        .activityModule(new ActivityModule(this))
                        .leaveModule(new LeaveModule())
                        .build().inject(this);
                presenter.attachView(this);
        }

        @Override
        protected String getProgressName() {
                // The approval progress title comes from the leave business type.
                return BusinessType.BUSINESS_LEAVE.getApprovalTitle(this);
        }

        //带入日期时，开始时间默认为当天 8:30
        public static void start(Context context, LeaveApplyPreModel preModel) {
                Intent intent = new Intent(context, LeaveApplyActivity.class);
                // A zero begin date means none was supplied and is passed on unchanged. Otherwise
                // only the time of day is replaced, e.g. a value at 17:05 becomes that same day at
                // 08:30:00.
                if (preModel.getBeginDate() != 0) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(preModel.getBeginDate());
                        calendar.set(Calendar.HOUR_OF_DAY, 8);
                        calendar.set(Calendar.MINUTE, 30);
                        calendar.set(Calendar.SECOND, 0);
                        preModel.setBeginDate(calendar.getTimeInMillis());
                }
                // initFromIntent reads the model back under this same key.
                intent.putExtra("leave_apply_pre_info", preModel);
                context.startActivity(intent);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                ButterKnife.bind(this);
                // initFromIntent writes into bound views, so it must follow ButterKnife.bind.
                initFromIntent();
                setToolbarClickListener(new LeaveApplyClickListener2(this));
                postInit();
        }

        @Override
        protected void onDestroy() {
                super.onDestroy();
                if(presenter != null){
                        presenter.destroy();
                }
                ButterKnife.unbind(this);
        }

        @OnClick(R.id.begin_time_layout)
        public void selectBeginTime() {
                // Until showDetail has chosen a mode the tap does nothing, so no picker opens
                // before the type is known. Otherwise the picker opens at the stored begin
                // calendar.
                if (null != timeMode) {
                        pickerView = PickerHelper.createDatePickerWithDate(this, timeMode, DateUtils.toDate(beginCalendar),
                                new LeaveBeginPickerListener(this));
                        pickerView.show();
                }
        }

        @OnClick(R.id.end_time_layout)
        public void selectEndTime() {
                // Same rule as the begin picker, opening at the stored end calendar.
                if (null != timeMode) {
                        pickerView = PickerHelper.createDatePickerWithDate(this, timeMode, DateUtils.toDate(endCalendar),
                                new LeaveEndPickerListener(this));
                        pickerView.show();
                }
        }

        /**
         * isBegin says which side was just picked, so an invalid span clears only that side. The
         * switch reads timeMode, which showDetail sets.
         */
        void checkAndSubmit(boolean isBegin) {
                if (null != beginCalendar && null != endCalendar) {
                        boolean isDurationLegal = false;
                        switch (timeMode) {
                                case YEAR_MONTH_HALF_DAY:
                                        // Half-day mode encodes AM as hour 0 and PM as any other
                                        // hour. Spans across days always pass. On the same day
                                        // AM→AM, AM→PM and PM→PM pass, while PM→AM fails.
                                        isDurationLegal = DateUtils.daysBetween(beginCalendar, endCalendar) > 0
                                                || (DateUtils.daysBetween(beginCalendar, endCalendar) == 0
                                                && (beginCalendar.get(Calendar.HOUR_OF_DAY) == 0 || endCalendar.get(Calendar.HOUR_OF_DAY) != 0));
                                        break;
                                case YEAR_MONTH_DAY:
                                        // Whole-day mode accepts begin and end on the same day,
                                        // where daysBetween is 0.
                                        if (DateUtils.daysBetween(beginCalendar, endCalendar) >= 0) {
                                                isDurationLegal = true;
                                        }
                                        break;
                                case ALL:
                                        // Full date-time mode needs begin strictly before end, so
                                        // equal times fail.
                                        isDurationLegal = DateUtils.isCalendarBefore(beginCalendar, endCalendar);
                                        break;
                        }
                        if (isDurationLegal) {
                                String beginTimeString = DateUtils.formatCalendar(beginCalendar, "yyyy-MM-dd HH:mm:ss");
                                String endTimeString = DateUtils.formatCalendar(endCalendar, "yyyy-MM-dd HH:mm:ss");
                                DialogManager.getInstance().showLoading(this, null);
                                // The span is sent as second-precision strings along with the type
                                // id, so the presenter fetches the approvers for that span.
                                presenter.loadApplyActors(beginTimeString, endTimeString, attendanceTypeId);
                        } else {
                                // The warning is shown and the side just changed is emptied, so
                                // the user must pick it again.
                                handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.illegal_leave_duration));
                                clearDate(isBegin);
                        }
                }
        }

        void setDate(boolean isBegin, Date date) {
                // A new calendar is made on every call, so the stored begin and end never share an
                // instance.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                if (isBegin) {
                        beginCalendar = calendar;
                } else {
                        endCalendar = calendar;
                }
                String result = "";
                switch (timeMode) {
                        case YEAR_MONTH_HALF_DAY:
                                // Example: a date at hour 0 shows as its date followed by the AM
                                // string, while hour 12 shows the PM string.
                                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                                result = DateUtils.formatCalendar(calendar, "yyyy-MM-dd") + " "
                                        + getResources().getString(hour == 0 ? R.string.am : R.string.pm);
                                break;
                        case YEAR_MONTH_DAY:
                                result = DateUtils.formatCalendar(calendar, "yyyy-MM-dd");
                                break;
                        case ALL:
                                // Full mode shows minutes but not seconds.
                                result = DateUtils.formatCalendar(calendar, "yyyy-MM-dd HH:mm");
                                break;
                }
                if (isBegin) {
                        beginTime.setText(result);
                } else {
                        endTime.setText(result);
                }
        }

        /**
         * Clearing both the label and the calendar keeps submitApply's empty-text check in step
         * with checkAndSubmit's null check.
         */
        void clearDate(boolean isBegin) {
                if (isBegin) {
                        beginTime.setText("");
                        beginCalendar = null;
                } else {
                        endTime.setText("");
                        endCalendar = null;
                }
        }

        @OnClick(R.id.apply_submit)
        public void submitApply() {
                // The checks run in order and only the first missing field is reported. They test
                // the displayed text, not the calendars.
                if (TextUtils.isEmpty(beginTime.getText().toString())) {
                        showLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_begin_time));
                } else if (TextUtils.isEmpty(endTime.getText().toString())) {
                        showLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_end_time));
                } else if (TextUtils.isEmpty(leaveReason.getText().toString())) {
                        showLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_leave_reason));
                } else {
                        // When the base class's validateActors fails, nothing is sent.
                        if (validateActors()) {
                                DialogManager.getInstance().showLoading(LeaveApplyActivity.this, null);
                                sendApplyRequest();
                        }
                }
        }

        private void sendApplyRequest() {
                // The start is recorded after the loading dialog is shown, so only the request
                // itself is timed.
                requestStartTime = SystemClock.elapsedRealtime();
                presenter.submitLeave(filePath, buildApplyJson());
        }

        private String buildApplyJson() {
                JSONArray actorArray = new JSONArray();
                // Each approver becomes one object, with its step number sent as a string. A
                // JSONException on one entry skips that entry, and the rest are still added.
                for(ActorInfo actorInfo : getActorList() ){
                        JSONObject userInfo = new JSONObject();
                        try {
                                userInfo.put("approvalUserId", actorInfo.actorUid);
                                userInfo.put("flowStepNo", String.valueOf(actorInfo.order));
                                userInfo.put("type", actorInfo.actorName);
                                actorArray.put(userInfo);
                        } catch (JSONException e){
                                e.printStackTrace();
                        }
                }
                JSONObject object = new JSONObject();
                try {
                        String beginDateTime = "";
                        String endDateTime = "";
                        // In half-day mode the halves travel in beginDtHalf/endDtHalf and both
                        // times are pinned to midnight. For example, a begin on a day's afternoon
                        // gives beginDtHalf PM and a startTime of that day at 00:00:00.
                        if (timeMode == TimePickerView.Type.YEAR_MONTH_HALF_DAY) {
                                object.put("beginDtHalf", beginCalendar.get(Calendar.HOUR_OF_DAY) == 0 ? "AM" : "PM");
                                object.put("endDtHalf", endCalendar.get(Calendar.HOUR_OF_DAY) == 0 ? "AM" : "PM");
                                beginDateTime = DateUtils.formatCalendar(beginCalendar, "yyyy-MM-dd") + " 00:00:00";
                                endDateTime = DateUtils.formatCalendar(endCalendar, "yyyy-MM-dd") + " 00:00:00";
                        } else {
                                beginDateTime = DateUtils.formatCalendar(beginCalendar, "yyyy-MM-dd HH:mm:ss");
                                endDateTime = DateUtils.formatCalendar(endCalendar, "yyyy-MM-dd HH:mm:ss");
                        }
                        object.put("startTime", beginDateTime);
                        object.put("endTime", endDateTime);
                        object.put("attendanceTypeId", attendanceTypeId);
                        object.put("leaveReason", leaveReason.getText().toString());
                        object.put("remark", getRemark());
                        object.put("approvalUserArr", actorArray);
                } catch (JSONException e) {
                        e.printStackTrace();
                }
                return object.toString();
        }

        @Override
        public void showResult(boolean isSuccess, String code) {
                // The duration is reported in tenths of a second and is never below 1. Example:
                // 250 ms gives 2, and 40 ms is raised to 100 and gives 1.
                long duration = SystemClock.elapsedRealtime() - requestStartTime;
                duration = duration < 100 ? 100 : duration;//保证为int时不为0。
                String timeString = String.valueOf(duration / 100);
                HashMap<String, String> map = new HashMap<>();
                map.put("result", isSuccess ? "success" : "fail");
                // The code is stored as given; HashMap accepts a null value.
                map.put("http_code", code);
                map.put("duration", timeString);
                AnalyticsEvents.trackLeaveApply(this, map);
        }

        @Override
        public void onApplySubmitted() {
                // Successful submission closes the form through the base class's result handling.
                finishWithResult();
        }

        @Override
        public void onLoadFailed() {
                // A failed load shows the base class's retry state.
                showRetry();
        }

        @Override
        public void handleLoading(LoadingDialog.LoadingState loadingState, String loadingText) {
                showLoading(loadingState, loadingText);
        }

        private void initFromIntent() {
                // This relies on start having put the extra, because the getters below are called
                // on the model directly.
                preModel = getIntent().getParcelableExtra("leave_apply_pre_info");
                // An empty title falls back to the generic leave-apply string.
                String title = TextUtils.isEmpty(preModel.getTitle()) ? getResources().getString(R.string.leave_apply) : preModel.getTitle();
                BaseActivity.ToolbarBuilder.of(this)
                        .setBackVisible(true)
                        .setTitle(title)
                        .apply();
                // With no left time the whole row is hidden, rather than showing an empty value.
                if (!TextUtils.isEmpty(preModel.getLeftTime())) {
                        leftTime.setText(preModel.getLeftTime());
                } else {
                        leftTimeLayout.setVisibility(View.GONE);
                }
        }

        private void initBeginTime() {
                // Called from showDetail after timeMode is set, because the switch below reads it.
                // A zero begin date leaves the begin time unset.
                if (preModel.getBeginDate() != 0) {
                        beginCalendar = Calendar.getInstance();
                        beginCalendar.setTimeInMillis(preModel.getBeginDate());
                        String result = "";
                        switch (timeMode) {
                                case YEAR_MONTH_HALF_DAY:
                                        // Half-day mode forces the begin into the morning half by
                                        // setting hour 0, replacing the 8 set by start; the other
                                        // modes keep 08:30.
                                        beginCalendar.set(Calendar.HOUR_OF_DAY, 0);
                                        result = DateUtils.formatCalendar(beginCalendar, "yyyy-MM-dd")
                                                + " " + getResources().getString(R.string.am);
                                        break;
                                case YEAR_MONTH_DAY:
                                        result = DateUtils.formatCalendar(beginCalendar, "yyyy-MM-dd");
                                        break;
                                case ALL:
                                        result = DateUtils.formatCalendar(beginCalendar, "yyyy-MM-dd HH:mm");
                                        break;
                        }
                        beginTime.setText(result);
                }
        }

        /**
         * 界面布局完成后再执行
         */
        final void postInit() {
                // Posting to the decor view defers the runnable to a later turn of the main
                // thread's queue, after onCreate has returned.
                getWindow().getDecorView().post(new LeaveApplyDelayRunnable(this));
        }

        @Override
        public void showDetail(String typeCode, String typeId, boolean isHalfDayEnabled) {
                // Detail arriving ends the loading shown while the type was fetched.
                dismissLoading();
                this.attendanceTypeId = typeId;
                // A type code equal to this constant selects date-only picking: half days if the
                // type allows them, otherwise whole days. Any other code uses full date and time.
                if ("Z007002".equals(typeCode)) {
                        timeMode = isHalfDayEnabled ? TimePickerView.Type.YEAR_MONTH_HALF_DAY : TimePickerView.Type.YEAR_MONTH_DAY;
                } else {
                        timeMode = TimePickerView.Type.ALL;
                }
                // This must run after timeMode is assigned above.
                initBeginTime();
        }

        @Override
        public void showDescription(String text) {
                description.setText(text);
                // An empty text hides the description block.
                descripitionLayout.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }

        @Override
        public void showGroups(List<List<ApproverGroup>> groups) {
                // The groups go to the base class, which holds the approver progress.
                setProgressData(groups);
        }


}
