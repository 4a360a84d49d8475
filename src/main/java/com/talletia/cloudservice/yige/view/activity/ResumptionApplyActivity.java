/*
 * Screen for a leave-cancellation request. It reads a ResumptionApplyPreModel from the launching
 * intent, then posts a load for its bizId that fills begin time, end time and type through
 * showDetail. When the user submits, it checks that a reason is entered and that the approvers
 * chosen in the base class validate. It then builds a JSON body with bizId, reason and approver
 * array and hands it, with the inherited filePath, to the injected ActorPresenter. Dagger
 * injection in initView must happen before the presenter is given this activity as its view.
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
import com.talletia.cloudservice.yige.di.component.DaggerResumptionApplyComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.modle.ApproverGroup;
import com.talletia.cloudservice.yige.modle.ResumptionApplyPreModel;
import com.talletia.cloudservice.yige.presenter.ActorPresenter;
import com.talletia.cloudservice.yige.view.contract.DetailTextView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 复工申请界面
 */
public class ResumptionApplyActivity extends BaseApplyActivity implements DetailTextView {
    /**
     * Set only from the intent extra in initFromIntent; it stays null when no pre model was
     * passed.
     */
    ResumptionApplyPreModel applyPreModel;
    @Bind(R.id.begin_time)
    TextView beginTime;
    @Bind(R.id.end_time)
    TextView endTime;
    @Bind(R.id.revoke_reason)
    EditText revokeReason;
    @Bind(R.id.revoke_type)
    TextView revokeType;
    @Inject
    ActorPresenter revokePresenter;

    /**
     * 启动销假申请界面
     */

    public static void start(Context context, ResumptionApplyPreModel preModel) {
        Intent intent = new Intent(context, ResumptionApplyActivity.class);
        if (preModel != null) {
            intent.putExtra("resumption_apply_pre_info", preModel);
        }
        context.startActivity(intent);
    }

    /**
     * Posting to the decor view defers the work to the UI thread's queue instead of running it
     * inside onCreate; the runnable receives this activity and the bizId.
     */
    private void loadRevokeInfo(String bizId) {
        getWindow().getDecorView().post(new ResumptionApplyRunnable(this, bizId));
    }

    @Override
    public void showDetail(String begin, String end, String typeStr) {
        beginTime.setText(begin);
        endTime.setText(end);
        revokeType.setText(typeStr);
    }

    /**
     * filePath is inherited from BaseApplyActivity and sent alongside the JSON body.
     */
    private void sendApplyRequest() {
        revokePresenter.submitApply(filePath, buildApplyJson());
    }

    private void initFromIntent() {
        applyPreModel = getIntent().getParcelableExtra(
                "resumption_apply_pre_info");
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources()
                .getString(R.string.apply_revoke)).apply();
    }

    /**
     * Each approver becomes {"approvalUserId", "flowStepNo", "type"}, with the order number turned
     * into a string, e.g. order 2 gives "2". Because proUserList.put sits in the same try as the
     * field puts, an approver whose put throws is left out of the array and the error is only
     * printed.
     */
    private String buildApplyJson() {
        JSONArray proUserList = new JSONArray();
        for (ActorInfo actorInfo : getActorList()) {
            JSONObject actorObject = new JSONObject();
            try {
                actorObject.put("approvalUserId", actorInfo.actorUid);
                actorObject.put("flowStepNo", String.valueOf(actorInfo.order));
                actorObject.put("type", actorInfo.actorName);
                proUserList.put(actorObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The body sent is {"bizId": ..., "cancelLeaveReason": ..., "approvalUserArr": [...]}; an
        // empty approver list still yields an empty array.
        JSONObject imageObj = new JSONObject();
        try {
            imageObj.put("bizId", applyPreModel.getBizId());
            imageObj.put("cancelLeaveReason", revokeReason.getText().toString());
            imageObj.put("approvalUserArr", proUserList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return imageObj.toString();
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String msg) {
        // Delegates to the base class's showLoading with the given state and message.
        showLoading(state, msg);
    }

    @Override
    public void showGroups(List<List<ApproverGroup>> approvalUsers) {
        // Hands the nested approver groups to the base class's progress display unchanged.
        setProgressData(approvalUsers);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_revoke;
    }

    @Override
    protected void initView() {
        // Injection has to come first because revokePresenter is null until inject runs, and
        // setView is called on it next.
        DaggerResumptionApplyComponent.builder().applicationComponent(getComponent()).activityModule(new ActivityModule
                (this)).build().inject(this);
        revokePresenter.setView(this);
    }

    @Override
    protected String getProgressName() {
        // The approval-flow title comes from the resumption business type, not from a string
        // resource here.
        return BusinessType.BUSINESS_RESUMPTION.getApprovalTitle(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Reads the "resumption_apply_pre_info" extra and sets the toolbar. buildApplyJson() and
        // getLeaveId() also rely on the applyPreModel it assigns.
        initFromIntent();
        // The toolbar listener is built with this activity as its argument.
        setToolbarClickListener(new ResumptionApplyClickListener(this));
        // applyPreModel is set only by initFromIntent() above, so that call must come first. If
        // start() was given a null preModel, no extra is put, applyPreModel stays null and this
        // line throws.
        loadRevokeInfo(applyPreModel.getBizId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against a presenter that was never injected, such as when initView did not run.
        if (revokePresenter != null) {
            revokePresenter.unsubscribe();
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void onApplySubmitted() {
        finishWithResult();
    }

    /**
     * An empty reason shows a warning and stops. Otherwise the request is sent only when
     * validateActors() returns true; on false nothing further happens here.
     */
    @OnClick(R.id.apply_submit)
    public void submitApply() {
        if (TextUtils.isEmpty(revokeReason.getText().toString())) {
            showLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources()
                    .getString(R.string.please_enter_apply_revoke_reason));
        } else if (validateActors()) {
            // The dialog opened here goes through DialogManager, separately from the base class's
            // showLoading.
            DialogManager.getInstance().showLoading(this, null);
            sendApplyRequest();
        }
    }

    /**
     * Reads through applyPreModel, so it has the same dependency on initFromIntent as onCreate.
     */
    @Override
    public String getLeaveId() {
        // Returns the leave id from the pre model.
        return applyPreModel.getLeaveId();
    }

    /**
     * Failures to load the detail fall back to the base class's retry view.
     */
    @Override
    public void onLoadFailed() {
        showRetry();
    }
}
