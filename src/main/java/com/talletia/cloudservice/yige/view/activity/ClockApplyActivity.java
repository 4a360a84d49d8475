/*
 * Screen for filing a clock request that goes through approval. start opens it with the first
 * clock time preset from a given day. onCreate shows that time from the intent and posts
 * ClockApplyRefreshTask. The presenter then delivers approver groups and clock types through the
 * CategoryView callbacks. submitApply checks time, remark, type and approvers in that order, then
 * sends one JSON body plus the base class's filePath through the presenter; onApplySubmitted
 * finishes with a result.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.talletia.cloudservice.yige.data.model.PersonItem;
import com.talletia.cloudservice.yige.injector.component.DaggerClockApplyComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ClockApplyModule;
import com.talletia.cloudservice.yige.modle.ApproverGroup;
import com.talletia.cloudservice.yige.presenter.ClockApplyPresenter;
import com.talletia.cloudservice.yige.transform.DateUtils;
import com.talletia.cloudservice.yige.transform.PickerHelper;
import com.talletia.cloudservice.yige.view.contract.CategoryView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClockApplyActivity extends BaseApplyActivity implements CategoryView {

    @Bind(R.id.morning_clock_time)
    TextView morningClockTime;
    @Bind(R.id.evening_clock_time)
    TextView eveningClockTime;
    @Bind(R.id.first_clock_time)
    TextView firstClockTime;
    @Bind(R.id.clock_remark)
    EditText clockRemark;
    @Bind(R.id.first_clock_hint)
    TextView firstClockHint;
    @Bind(R.id.clock_type)
    TextView clockType;

    @Inject
    ClockApplyPresenter clockPresenter;
    /**
     * Filled by onClockTypesLoaded. selectCockType offers their names and does nothing while this
     * list is null or empty.
     */
    List<PersonItem> clockTypes;
    /**
     * Sent as repairSignTypeId in buildApplyJson.
     */
    String signTypeId;
    /**
     * Starting point for the date picker. It holds the current time unless the intent carried
     * clock_date.
     */
    Calendar firstClockCalendar;

    public static void start(Context context, long createDate) {
        Intent intent = new Intent(new Intent(context, ClockApplyActivity.class));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(createDate);
        // preset the first clock time to 08:30 of the given day
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 30);
        // Seconds are zeroed, so a createDate at 14:05:47 becomes 08:30:00 of that same day.
        calendar.set(Calendar.SECOND, 0);
        // initFromIntent reads "clock_date" back to fill the first clock time field.
        intent.putExtra("clock_date", calendar.getTimeInMillis());
        context.startActivity(intent);
    }

    @Override
    protected String getProgressName() {
        return BusinessType.BUSINESS_CLOCK.getApprovalTitle(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because it writes into firstClockTime.
        initFromIntent();
        setToolbarClickListener(new ClockApplyActionClickListener(this));
        scheduleSetup();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter exists only once injection in initView has run, hence the check before
        // release.
        if (clockPresenter != null) {
            clockPresenter.release();
        }
        ButterKnife.unbind(this);
    }

    private void initFromIntent() {
        firstClockCalendar = Calendar.getInstance();
        BaseActivity.ToolbarBuilder.of(this)
                .setBackVisible(true)
                .setTitle(getResources().getString(R.string.clock_apply))
                .apply();
        long date = getIntent().getLongExtra("clock_date", 0);
        // 0 is the default for an absent extra. The field then stays empty, and submitApply will
        // ask for a first clock time.
        if (date != 0) {
            firstClockCalendar.setTimeInMillis(date);
            // This text is later sent as firstSignDt, so this format is the format the request
            // carries.
            firstClockTime.setText(DateUtils.formatCalendar(firstClockCalendar, "yyyy-MM-dd HH:mm"));
        }
    }

    @Override
    public void onApplySubmitted() {
        finishWithResult();
    }

    private String buildApplyJson() {
        List<BaseApplyActivity.ActorInfo> actorList = getActorList();
        JSONArray ja = new JSONArray();
        for (BaseApplyActivity.ActorInfo actorInfo : actorList) {
            JSONObject json = new JSONObject();
            try {
                // An entry that fails is skipped, because ja.put only runs after both puts
                // succeed.
                json.put("approvalUserId", actorInfo.actorUid);
                // The order is sent as a string, so order 2 becomes "2".
                json.put("flowStepNo", String.valueOf(actorInfo.order));
                ja.put(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JSONObject jo = new JSONObject();
        try {
            jo.put("remark", clockRemark.getText().toString());
            jo.put("firstSignDt", firstClockTime.getText().toString());
            // If signTypeId is still null, org.json drops the key instead of writing a null value.
            jo.put("repairSignTypeId", signTypeId);
            jo.put("approvalUserArr", ja);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo.toString();
    }

    private void sendApplyRequest() {
        clockPresenter.submitClockApply(filePath, buildApplyJson());
    }

    @OnClick(R.id.clock_type_layout)
    public void selectCockType() {
        // Names keep the order of clockTypes, so an option's index also indexes clockTypes.
        List<String> options = new ArrayList<String>();
        if (clockTypes != null && !clockTypes.isEmpty()) {
            for (PersonItem type : clockTypes) {
                options.add(type.name);
            }
            PickerHelper.showOptionsPicker(this, options, 1, new ClockApplyTypeSelectListener(this, options)).show();
        }
    }

    @OnClick(R.id.apply_submit)
    public void submitApply() {
        // The checks stop at the first empty field: time, then remark, then type, then approvers
        // via validateActors. Only when all of them pass are the loading dialog shown and the
        // request sent.
        if (TextUtils.isEmpty(firstClockTime.getText().toString())) {
            showLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_first_clock_time));
        } else if (TextUtils.isEmpty(clockRemark.getText().toString())) {
            showLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_clock_reason));
        } else if (TextUtils.isEmpty(clockType.getText().toString())) {
            showLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_clock_type));
        } else if (validateActors()) {
            DialogManager.getInstance().showLoading(this, null);
            sendApplyRequest();
        }
    }

    @OnClick(R.id.first_clock_time_layout)
    public void showFirstClockTimePicker() {
        // The picker opens on firstClockCalendar, which is the preset 08:30 time or the current
        // time.
        pickerView = PickerHelper.createDatePickerWithDate(this, TimePickerView.Type.ALL, DateUtils.toDate(firstClockCalendar),
                new ClockApplyTimeSelectListener(this));
        pickerView.show();
    }

    final void scheduleSetup() {
        // Posting to the decor view puts the task on the main thread's queue, so it runs after
        // onCreate has returned.
        getWindow().getDecorView().post(new ClockApplyRefreshTask(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_clock;
    }

    @Override
    protected void initView() {
        DaggerClockApplyComponent
                .builder()
                .applicationComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .clockApplyModule(new ClockApplyModule())
                .build()
                .inject(this);
        // The presenter's results arrive through the CategoryView methods below.
        clockPresenter.attachView(this);
    }

    @Override
    public void onLoadFailed() {
        showRetry();
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String msg) {
        showLoading(state, msg);
    }

    @Override
    public void showGroups(List<List<ApproverGroup>> listData) {
        setProgressData(listData);
    }

    @Override
    public void onClockTypesLoaded(List<PersonItem> clockTypes) {
        dismissLoading();
        // Stored for selectCockType. Until this arrives, tapping the clock type row shows nothing.
        this.clockTypes = clockTypes;
    }
}
