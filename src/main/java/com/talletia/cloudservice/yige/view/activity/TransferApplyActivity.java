/*
 * Form screen for a transfer request: the user picks a department, a reason and a date, types a
 * position and a place, and submits these together with the chosen approvers. After binding,
 * onCreate posts TransferApplyRefreshTask to the decor view. Through the view callbacks, the
 * injected presenter supplies the reason list with showSection and the approver groups with
 * showGroups. On submit, the approvers and department are checked, a loading dialog is shown, the
 * start time is recorded and the JSON body goes to the presenter. showResult reports the outcome
 * to analytics, and onApplySubmitted finishes the screen.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.app.Activity;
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
import com.talletia.cloudservice.yige.data.model.PersonItem;
import com.talletia.cloudservice.yige.di.activity.TransferApplyComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.TransferModule;
import com.talletia.cloudservice.yige.modle.ApproverGroup;
import com.talletia.cloudservice.yige.presenter.TransferApplyPresenter;
import com.talletia.cloudservice.yige.transform.AnalyticsEvents;
import com.talletia.cloudservice.yige.transform.DateUtils;
import com.talletia.cloudservice.yige.transform.PickerHelper;
import com.talletia.cloudservice.yige.view.contract.ResultSectionView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransferApplyActivity extends BaseApplyActivity implements ResultSectionView {
    /**
     * Request code for DepartmentListActivity, matched in onActivityResult.
     */
    private static final int REQUEST_SELECT_DEPARTMENT = 3;
    @Bind(R.id.new_department)
    TextView newDepartment;
    @Bind(R.id.new_position)
    EditText newPosition;
    @Bind(R.id.apply_transfer_reason)
    TextView transferReason;
    @Bind(R.id.transfer_date)
    TextView transferDate;
    @Bind(R.id.apply_place)
    EditText applyPlace;
    @Inject
    TransferApplyPresenter presenter;
    /**
     * Converted with DateUtils.toDate to give the date the date picker opens on.
     */
    Calendar calendar;
    /**
     * Set only from the department activity result and sent as newOrgId.
     */
    private String departmentId;
    String selectedReason;
    /**
     * Set by showSection; while it is null or empty, selectTransferReason shows no picker.
     */
    List<PersonItem> transferReasons;
    /**
     * Taken from elapsedRealtime just before sending, so showResult measures the request round
     * trip.
     */
    private long requestStartTime;

    private void showTransferReasonPicker(List<String> items) {
        // The picker is kept in the inherited pickerView field, and TransferReasonPickListener
        // receives the same item list that is shown.
        pickerView = PickerHelper.showOptionsPicker(this, items, 1, new TransferReasonPickListener(this, items));
        pickerView.show();
    }

    /**
     * Checks the displayed department text, not departmentId, and reports a missing value through
     * the warning state of the loading dialog.
     */
    private boolean validateDepartment() {
        boolean result = !TextUtils.isEmpty(newDepartment.getText().toString());
        if (!result) {
            String warning = getResources().getString(R.string.select_new_department);
            showLoading(LoadingDialog.LoadingState.STATE_WARNING, warning);
        }
        return result;
    }

    /**
     * Each approver becomes an object with approvalUserId and flowStepNo, the step number as a
     * string; if putting one throws JSONException, that approver is left out. Android's
     * JSONObject.put with a null value removes the key, so a null departmentId or selectedReason
     * leaves newOrgId or transferReason out of the body.
     */
    private String buildApplyJson() {
        List<ActorInfo> actors = getActorList();
        JSONArray actorArray = new JSONArray();
        for (ActorInfo actor : actors) {
            JSONObject json = new JSONObject();
            try {
                json.put("approvalUserId", actor.actorUid);
                json.put("flowStepNo", String.valueOf(actor.order));
                actorArray.put(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JSONObject applyJson = new JSONObject();
        try {
            // The department name is written twice, under deptNameIn and newDeptName, and the
            // transfer date goes to endDateIn.
            applyJson.put("deptNameIn", newDepartment.getText().toString());
            applyJson.put("endDateIn", transferDate.getText().toString());
            applyJson.put("newDeptName", newDepartment.getText().toString());
            applyJson.put("newOrgId", departmentId);
            applyJson.put("newPositionName", newPosition.getText().toString());
            applyJson.put("officePlace", applyPlace.getText().toString());
            applyJson.put("transferReason", selectedReason);
            applyJson.put("remark", getRemark());
            applyJson.put("approvalUserArr", actorArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return applyJson.toString();
    }

    private void showDatePickerDialog() {
        pickerView = PickerHelper.createDatePickerWithDate(this, TimePickerView.Type.YEAR_MONTH_DAY,
                DateUtils.toDate(calendar), new TransferDatePickListener(this));
        pickerView.show();
    }

    private void sendApplyRequest() {
        requestStartTime = SystemClock.elapsedRealtime();
        // filePath is an inherited field passed with the JSON body.
        presenter.submitApply(filePath, buildApplyJson());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_transfer;
    }

    @Override
    protected void initView() {
        TransferApplyComponent.builder()
                .applicationComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .transferModule(new TransferModule())
                .build()
                .inject(this);
        presenter.setView(this);
    }

    @Override
    protected String getProgressName() {
        return BusinessType.BUSINESS_TRANSFER.getApprovalTitle(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the department request code is handled here; super is always called so the base
        // class can handle its own request codes.
        switch (requestCode) {
            case REQUEST_SELECT_DEPARTMENT:
                if (resultCode == Activity.RESULT_OK) {
                    departmentId = data.getStringExtra("departmentId");
                    String departmentName = data.getStringExtra("departmentName");
                    newDepartment.setText(departmentName);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getResources().getString(R.string.transfer_apply);
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(title).apply();
        ButterKnife.bind(this);
        setToolbarClickListener(new TransferApplyActionClickListener(this));
        scheduleSetup();
    }

    final void scheduleSetup() {
        final View decorView = getWindow().getDecorView();
        // post runs the setup task after the current message, once the decor view is attached.
        decorView.post(new TransferApplyRefreshTask(this));
    }

    void dismissDialog() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadFailed() {
        showRetry();
    }

    @Override
    public void showResult(boolean success, String errorCode) {
        // Duration is reported in 100 ms units with 1 as the minimum, for example 50 ms is raised
        // to 100 and gives "1", and 1234 ms gives 1234 / 100 = "12" because integer division
        // truncates.
        long elapsed = SystemClock.elapsedRealtime() - requestStartTime;
        // 耗时以100毫秒为单位上报，最少为1
        if (elapsed < 100) {
            elapsed = 100;
        }
        String duration = String.valueOf((elapsed / 100));
        HashMap<String,String> properties = new HashMap<>();
        String result = success ? "success" : "fail";
        properties.put("result", result);
        properties.put("http_code",errorCode);
        properties.put("duration",duration);
        AnalyticsEvents.trackTransferApply(this,properties);
    }

    @OnClick(R.id.new_department_layout)
    public void selectDepartment() {
        Intent intent = new Intent();
        intent.setClass(this, DepartmentListActivity.class);
        startActivityForResult(intent, REQUEST_SELECT_DEPARTMENT);
    }

    @OnClick(R.id.apply_transfer_reason_layout)
    public void selectTransferReason() {
        List<String> reasons = new ArrayList<>();
        // The picker labels are the reasons' id strings, taken in list order.
        if (transferReasons != null && !transferReasons.isEmpty()) {
            for (PersonItem item : transferReasons) {
                reasons.add(item.id);
            }
            showTransferReasonPicker(reasons);
        }
    }

    @OnClick(R.id.transfer_date_layout)
    public void showDatePicker() {
        showDatePickerDialog();
    }

    @OnClick(R.id.apply_submit)
    public void submitApply() {
        // Because && short-circuits, the department is checked and warned about only when the
        // approvers pass validation.
        boolean valid = validateActors() && validateDepartment();
        if (valid) {
            DialogManager.getInstance().showLoading(this, null);
            sendApplyRequest();
        }
    }

    @Override
    public void onApplySubmitted() {
        finishWithResult();
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String message) {
        showLoading(state, message);
    }

    @Override
    public void showGroups(List<List<ApproverGroup>> groups) {
        // Dismisses the loading dialog before handing the approver groups to the base class.
        dismissLoading();
        setProgressData(groups);
    }

    @Override
    public void showSection(List<PersonItem> reasons) {
        transferReasons = reasons;
    }
}
