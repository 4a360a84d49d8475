/*
 * Form for cancelling a trip that was previously applied for. It is opened with a
 * ResumptionApplyPreModel in the intent. onCreate binds the views, reads the model, sets the
 * toolbar, and asks the presenter for the trip details by the model's bizId. The presenter answers
 * through showTripInfo, showGroups, onLoadFailed and onApplySubmitted. Submitting checks that a
 * reason is entered and that the approvers pass validateActors. It then sends filePath and a JSON
 * body built from the approvers and the reason.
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

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.base.BaseApplyActivity;
import com.talletia.cloudservice.yige.data.apply.BusinessType;
import com.talletia.cloudservice.yige.di.component.DaggerCancelTripComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.CancelTripInfoModule;
import com.talletia.cloudservice.yige.di.CancelTripModule;
import com.talletia.cloudservice.yige.modle.ApproverGroup;
import com.talletia.cloudservice.yige.modle.ResumptionApplyPreModel;
import com.talletia.cloudservice.yige.presenter.TripApplyPresenter;
import com.talletia.cloudservice.yige.view.contract.ShareView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CancelTripActivity extends BaseApplyActivity implements ShareView {

    /**
     * Read from the intent in initData. Its bizId drives the info request and the submit body, and
     * getApplyInfo returns its apply info.
     */
    ResumptionApplyPreModel applyModel;

    @Bind(R.id.begin_time)
    TextView beginTime;

    @Bind(R.id.end_time)
    TextView endTime;

    @Bind(R.id.revoke_reason)
    EditText revokeReason;

    @Bind(R.id.revoke_type)
    TextView revokeType;

    @Inject
    TripApplyPresenter presenter;

    /**
     * The extra key must match the one initData reads. The model is attached only when non-null.
     */
    public static void startCancelTrip(Context context, ResumptionApplyPreModel model) {
        Intent intent = new Intent(context, CancelTripActivity.class);
        if (model != null) {
            intent.putExtra("cancel_trip_apply_pre_info", model);
        }
        context.startActivity(intent);
    }

    private void loadTripInfo(String bizId) {
        presenter.loadTripInfo(bizId);
    }

    private void initData() {
        applyModel = getIntent().getParcelableExtra("cancel_trip_apply_pre_info");
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true)
                .setTitle(getResources().getString(R.string.apply_cancel_trip)).apply();
    }

    /**
     * Each actor becomes one object with approvalUserId, flowStepNo as a string (order 2 becomes
     * "2") and type from actorName. A JSONException skips that approver and the loop goes on. The
     * outer object holds bizId, cancelTravelReason and approvalUserArr.
     */
    private String buildSubmitJson() {
        JSONArray approverArr = new JSONArray();
        for (ActorInfo info : getActorList()) {
            JSONObject json = new JSONObject();
            try {
                json.put("approvalUserId", info.actorUid);
                json.put("flowStepNo", String.valueOf(info.order));
                json.put("type", info.actorName);
                approverArr.put(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JSONObject json = new JSONObject();
        try {
            json.put("bizId", applyModel.getBizId());
            json.put("cancelTravelReason", revokeReason.getText().toString());
            json.put("approvalUserArr", approverArr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    @Override
    public void showTripInfo(String begin, String end, String type) {
        beginTime.setText(begin);
        endTime.setText(end);
        revokeType.setText(type);
    }

    @Override
    public void showMessage(LoadingDialog.LoadingState state, String message) {
        showLoading(state, message);
    }

    @Override
    public void showGroups(List<List<ApproverGroup>> groups) {
        // Hands the approver groups to the progress display, then closes the loading dialog.
        setProgressData(groups);
        dismissLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_cancel_trip;
    }

    @Override
    protected void initView() {
        DaggerCancelTripComponent.builder().applicationComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .cancelTripModule(new CancelTripModule()).cancelTripInfoModule(new CancelTripInfoModule())
                .build().inject(this);
        presenter.setView(this);
    }

    @Override
    protected String getProgressName() {
        // Titles the approval progress with the resumption business type.
        return BusinessType.BUSINESS_RESUMPTION.getApprovalTitle(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
        // Set before the info request, so the toolbar responds while loading.
        setToolbarClickListener(new CancelTripClickListener(this));
        // applyModel must be non-null here, because its bizId is read directly.
        loadTripInfo(applyModel.getBizId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Cancels presenter work before the views are unbound.
            presenter.cancel();
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void onApplySubmitted() {
        finishWithResult();
    }

    @OnClick(R.id.apply_submit)
    public void submitApply() {
        // An empty reason shows a warning and sends nothing. Approver checks run only after the
        // reason passes, and the loading dialog appears only when both pass.
        if (TextUtils.isEmpty(revokeReason.getText().toString())) {
            showLoading(LoadingDialog.LoadingState.STATE_WARNING,
                    getResources().getString(R.string.please_enter_apply_cancel_trip_reason));
            return;
        }
        if (!validateActors()) {
            return;
        }
        DialogManager.getInstance().showLoading(this, null);
        presenter.cancelTrip(filePath, buildSubmitJson());
    }

    @Override
    public String getApplyInfo() {
        return applyModel.getApplyInfo();
    }

    @Override
    public void onLoadFailed() {
        // A failed load switches the screen to its retry state.
        showRetry();
    }
}
