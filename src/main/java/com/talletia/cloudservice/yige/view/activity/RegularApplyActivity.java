/*
 * Submits a regularisation application made of a remark and an ordered list of approvers. onCreate
 * sets the toolbar, binds the views, installs the toolbar listener and posts setup to the decor
 * view. submitApply checks the approvers, shows a loading dialog and sends the JSON body with
 * filePath through RegularApplyPresenter. The presenter answers through TaskView: showGroups fills
 * the approval flow, showResult reports timing to analytics, onApplySubmitted finishes with a
 * result, and onLoadFailed offers a retry.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.os.SystemClock;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.base.BaseApplyActivity;
import com.talletia.cloudservice.yige.data.apply.BusinessType;
import com.talletia.cloudservice.yige.di.activity.RegularApplyComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.RegularModule;
import com.talletia.cloudservice.yige.modle.ApproverGroup;
import com.talletia.cloudservice.yige.presenter.RegularApplyPresenter;
import com.talletia.cloudservice.yige.transform.AnalyticsEvents;
import com.talletia.cloudservice.yige.view.contract.TaskView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegularApplyActivity extends BaseApplyActivity implements TaskView {
    @Inject
    RegularApplyPresenter regularApplyPresenter;
    /**
     * Stamped in sendApplyRequest and read by showResult to compute the request duration.
     */
    private long requestStartTime;

    private String buildApplyJson() {
        JSONArray jsonArray = new JSONArray();
        // Each approver becomes one object with its user id and its step number as a string. If a
        // put throws, the error is logged and that approver is skipped.
        for (ActorInfo actorInfo : getActorList()) {
            JSONObject object = new JSONObject();
            try {
                object.put("approvalUserId", actorInfo.actorUid);
                object.put("flowStepNo", String.valueOf(actorInfo.order));
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The body holds only remark and approvalUserArr, with no date or reason fields.
        JSONObject json = new JSONObject();
        try {
            json.put("remark", getRemark());
            json.put("approvalUserArr", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }


    private void sendApplyRequest() {
        requestStartTime = SystemClock.elapsedRealtime();
        regularApplyPresenter.submitRegularApply(filePath, buildApplyJson());
    }

    final void scheduleSetup() {
        // Queued on the UI thread, so RegularApplyRunnable runs after onCreate returns.
        getWindow().getDecorView().post(new RegularApplyRunnable(RegularApplyActivity.this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_regular;
    }

    @Override
    protected void initView() {
        RegularApplyComponent.builder().appComponent(getComponent()).activityModule(new ActivityModule(this))
                .regularModule(new RegularModule())
                .build().inject(this);
        regularApplyPresenter.setView(this);
    }

    @Override
    protected String getProgressName() {
        return BusinessType.BUSINESS_REGULAR.getApprovalTitle(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources().getString(R.string.regular_entry)).apply();
        ButterKnife.bind(this);
        setToolbarClickListener(new RegularApplyClickListener2(RegularApplyActivity.this));
        scheduleSetup();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (regularApplyPresenter != null) {
            regularApplyPresenter.unsubscribe();
        }
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.apply_submit)
    public void submitApply() {
        // validateActors is the only check before sending. When it fails, nothing is sent and no
        // loading dialog appears.
        if (!validateActors()) {
            return;
        }

        DialogManager.getInstance().showLoading(this, null);
        sendApplyRequest();
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String message) {
        showLoading(state, message);
    }

    @Override
    public void onApplySubmitted() {
        finishWithResult();
    }

    @Override
    public void onLoadFailed() {
        showRetry();
    }
    @Override
    public void showResult(boolean success, String httpCode) {
        final long during = SystemClock.elapsedRealtime() - requestStartTime;
        // Duration in tenths of a second, at least 1. For example, 850 ms gives 8, and 40 ms is
        // raised to 100, which gives 1.
        String duration = String.valueOf((during < 100 ? 100 : during) / 100);
        HashMap<String, String> params = new HashMap<>();
        params.put("result", success ? "success" : "fail");
        params.put("http_code", httpCode);
        params.put("duration", duration);
        AnalyticsEvents.trackRegularApply(RegularApplyActivity.this, params);
    }
    @Override
    public void showGroups(List<List<ApproverGroup>> data) {
        // Dismisses the loading indicator before the groups are handed to setProgressData.
        dismissLoading();
        setProgressData(data);
    }

}
