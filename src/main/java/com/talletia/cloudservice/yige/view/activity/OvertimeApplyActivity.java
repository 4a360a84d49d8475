/*
 * Collects an overtime request (type, compensation type, start and end time, reason and approvers)
 * and submits it through OvertimeApplyPresenter. onCreate binds the views and the toolbar, then
 * posts the initial loading to the decor view. Through the SectionPageView callbacks, the
 * presenter then supplies the approver groups and the two option lists. Tapping a row opens a
 * picker built from those lists or from the stored Calendars. submitApply checks the fields in a
 * fixed order, then builds a JSON body and sends it with the attachment path held by
 * BaseApplyActivity.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseApplyActivity;
import com.talletia.cloudservice.yige.data.apply.BusinessType;
import com.talletia.cloudservice.yige.data.model.PersonItem;
import com.talletia.cloudservice.yige.di.activity.OvertimeApplyComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.OvertimeModule;
import com.talletia.cloudservice.yige.modle.ApproverGroup;
import com.talletia.cloudservice.yige.presenter.OvertimeApplyPresenter;
import com.talletia.cloudservice.yige.transform.DateUtils;
import com.talletia.cloudservice.yige.transform.PickerHelper;
import com.talletia.cloudservice.yige.view.contract.SectionPageView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OvertimeApplyActivity extends BaseApplyActivity implements SectionPageView {

    @Bind(R.id.compensation_type)
    TextView compensationType;
    @Bind(R.id.overtime_type)
    TextView overtimeType;
    @Bind(R.id.overtime_begin_time)
    TextView overtimeBeginTime;
    @Bind(R.id.overtime_end_time)
    TextView overtimeEndTime;

    @Bind(R.id.overtime_reason)
    EditText overtimeReason;

    @Inject
    OvertimeApplyPresenter presenter;

    /**
     * Current begin and end selections; the pickers open on them, and buildApplyJson formats them
     * as yyyy-MM-dd HH:mm:ss.
     */
    Calendar beginTime;

    Calendar endTime;

    /**
     * Filled by showOtherSection and showSection; until then the matching type tap returns without
     * opening a picker.
     */
    List<PersonItem> overtimeTypes;

    List<PersonItem> compensationTypes;

    /**
     * Codes of the chosen types, written into the JSON under "overtimeType" and
     * "compensationType".
     */
    String overtimeTypeCode;

    String compensationTypeCode;

    private void showOvertimeTypePicker(List<String> overtimeCodes) {
        // The result goes into the inherited pickerView field, and the listener gets the same code
        // list that the picker displays.
        pickerView = PickerHelper.showOptionsPicker(this, overtimeCodes, 1, new OvertimeTypePickListener(this, overtimeCodes));
        pickerView.show();
    }

    private void showCompensationPicker(List<String> compensationCodes) {
        pickerView = PickerHelper.showOptionsPicker(this, compensationCodes, 1, new CompensationTypePickListener(this, compensationCodes));
        pickerView.show();
    }

    private void sendApplyRequest() {
        // Sends the attachment path held in BaseApplyActivity together with the JSON body built by
        // buildApplyJson.
        presenter.submitApply(super.filePath, buildApplyJson());
    }

    private String buildApplyJson() {
        // Each actor becomes {"approvalUserId": uid, "flowStepNo": order as a string}, so order 2
        // gives "2"; a JSONException on one actor drops only that entry.
        JSONArray jsonList = new JSONArray();
        for (ActorInfo info : getActorList()) {
            JSONObject json = new JSONObject();
            try {
                json.put("approvalUserId", info.actorUid);
                json.put("flowStepNo", String.valueOf(info.order));
                jsonList.put(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JSONObject jsonObject = new JSONObject();
        // A JSONException here stops the remaining keys from being filled, but the partial object
        // is still returned as the body.
        try {
            jsonObject.put("startTime", DateUtils.formatCalendar(beginTime, "yyyy-MM-dd HH:mm:ss"));
            jsonObject.put("endTime", DateUtils.formatCalendar(endTime, "yyyy-MM-dd HH:mm:ss"));
            jsonObject.put("overtimeReason", overtimeReason.getText().toString());
            jsonObject.put("approvalUserArr", jsonList);
            // A null code would remove the key in org.json; submitApply has checked that both types
            // are picked.
            jsonObject.put("compensationType", compensationTypeCode);
            jsonObject.put("overtimeType", overtimeTypeCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    final void scheduleSetup() {
        // View.post queues OvertimeApplyLoadTask on the main thread's message queue rather than
        // running it at once.
        getWindow().getDecorView().post(new OvertimeApplyLoadTask(this));
    }


    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String message) {
        showLoading(state, message);
    }

    @Override
    public void showGroups(List<List<ApproverGroup>> groups) {
        // showGroups and showOtherSection dismiss the loading dialog, while showSection only
        // stores its list.
        dismissLoading();
        setProgressData(groups);
    }

    @Override
    public void showSection(List<PersonItem> allSection) {
        compensationTypes = allSection;
    }

    @Override
    public void showOtherSection(List<PersonItem> allOtherSection) {
        dismissLoading();
        overtimeTypes = allOtherSection;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_overtime;
    }


    @Override
    protected void initView() {
        // The presenter must be injected before setView, and before any click handler that calls
        // it.
        OvertimeApplyComponent.builder()
                .applicationComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .overtimeModule(new OvertimeModule())
                .build()
                .inject(this);
        presenter.setView(this);
    }

    @Override
    protected String getProgressName() {
        // The title for the approval progress section comes from the overtime business type.
        return BusinessType.BUSINESS_OVERTIME.getApprovalTitle(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ToolbarBuilder.of(this)
                .setBackVisible(true)
                .setTitle(getResources().getString(R.string.overtime_apply))
                .apply();
        setToolbarClickListener(new OvertimeApplyClickListener2(this));

        // Initial loading is deferred through scheduleSetup instead of running inside onCreate.
        scheduleSetup();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter stays null until initView injects it, so this guard covers destruction before
        // that has happened.
        if (presenter != null) {
            presenter.unsubscribe();
        }

        ButterKnife.unbind(this);
    }

    @Override
    public void onApplySubmitted() {
        // A successful submission ends the screen through finishWithResult from the base class.
        finishWithResult();
    }

    @OnClick(R.id.overtime_begin_time_Layout)
    public void selectOverTimeBeginTime() {
        // Opens a full date-and-time picker that starts on the current beginTime converted to a
        // Date.
        pickerView = PickerHelper.createDatePickerWithDate(this, TimePickerView.Type.ALL, DateUtils.toDate(beginTime),
                new OvertimeBeginTimePickListener(this));
        pickerView.show();
    }

    @OnClick(R.id.overtime_end_time_Layout)
    public void selectOverTimeEndTime() {
        pickerView = PickerHelper.createDatePickerWithDate(this, TimePickerView.Type.ALL, DateUtils.toDate(endTime),
                new OvertimeEndTimePickListener(this));
        pickerView.show();
    }

    @OnClick(R.id.overtime_type_layout)
    public void selectOverTimeType() {
        List<String> list = new ArrayList<>();
        // The check runs before the loop, so an empty or unloaded list shows no picker; otherwise
        // each item's id becomes one picker option.
        if (overtimeTypes == null || overtimeTypes.isEmpty()){
            return;
        }
        for (PersonItem item : overtimeTypes) {
            list.add(item.id);
        }
        showOvertimeTypePicker(list);
    }

    @OnClick(R.id.compensation_type_layout)
    public void setCompensationType() {
        List<String> list = new ArrayList<>();
        if (compensationTypes == null || compensationTypes.isEmpty()){
            return;
        }
        for (PersonItem item : compensationTypes) {
            list.add(item.id);
        }
        showCompensationPicker(list);
    }


    @OnClick(R.id.apply_submit)
    public void submitApply() {
        // The checks run in order and only the first empty field warns; with the begin time filled
        // but the end time empty, only the end-time warning shows. They test the displayed text,
        // not the Calendar fields or codes.
        if (TextUtils.isEmpty(overtimeBeginTime.getText().toString())) {
            showLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_overtime_begin_time));
        } else if (TextUtils.isEmpty(overtimeEndTime.getText().toString())) {
            showLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_overtime_end_time));
        } else if (TextUtils.isEmpty(overtimeReason.getText().toString())) {
            showLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_overtime_reason));
        } else if (TextUtils.isEmpty(overtimeType.getText().toString())) {
            showLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_overtime_type));
        } else if (TextUtils.isEmpty(compensationType.getText().toString())) {
            showLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_compensation_type));
        } else if (validateActors()) {
            DialogManager.getInstance().showLoading(this, null);
            sendApplyRequest();
        }
    }

    @Override
    public void onLoadFailed() {
        // A failed initial load is handed to the base class's retry display.
        showRetry();
    }
}
