/*
 * Builds and submits a resignation application. The user picks a date and a reason in picker
 * dialogs, while approvers and the remark come from BaseApplyActivity. submitApply validates the
 * input, shows a loading dialog and sends a JSON body with filePath through QuitApplyPresenter.
 * The presenter reports back through SectionResultView: showSection supplies the reason list,
 * showGroups the approval flow, showResult the outcome for analytics, and onApplySubmitted closes
 * the screen.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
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
import com.talletia.cloudservice.yige.di.activity.QuitApplyComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.QuitModule;
import com.talletia.cloudservice.yige.modle.ApproverGroup;
import com.talletia.cloudservice.yige.presenter.QuitApplyPresenter;
import com.talletia.cloudservice.yige.transform.AnalyticsEvents;
import com.talletia.cloudservice.yige.transform.DateUtils;
import com.talletia.cloudservice.yige.transform.PickerHelper;
import com.talletia.cloudservice.yige.view.contract.SectionResultView;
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

public class QuitApplyActivity extends BaseApplyActivity implements SectionResultView {

    @Bind(R.id.quit_date)
    TextView quitDate;
    @Bind(R.id.apply_quit_reason)
    TextView quitReason;
    @Inject
    QuitApplyPresenter quitApplyPresenter;
    /**
     * Null until showSection delivers data; showQuitReason does nothing while it is null or empty.
     */
    List<PersonItem> quitReasons;
    Calendar calendar;
    String selectedReason;
    /**
     * Stamped just before each submit so showResult can measure how long the request took.
     */
    private long requestStartTime;

    private void showReasonPicker(final List<String> options) {
        // pickerView is also assigned by showDatePicker, so it holds whichever picker was opened
        // last.
        pickerView = PickerHelper.showOptionsPicker(this, options, 1, new QuitReasonPickListener(this, options));
        pickerView.show();
    }

    private void showDatePicker() {
        pickerView = PickerHelper.createDatePickerWithDate(this, TimePickerView.Type.YEAR_MONTH_DAY, DateUtils.toDate(calendar),
                new QuitDatePickListener(this));
        pickerView.show();
    }

    private String buildApplyJson() {
        JSONArray jsonArray = new JSONArray();
        // Each approver becomes one entry, with its step number sent as a string. If a put throws,
        // the error is logged and that entry is left out of the array.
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

        JSONObject json = new JSONObject();
        try {
            json.put("remark", getRemark());
            json.put("approvalUserArr", jsonArray);
            // quitDate is only sent when the label has text, and the picked day gets a midnight
            // time appended.
            if (!TextUtils.isEmpty(quitDate.getText().toString())) {
                json.put("quitDate", quitDate.getText().toString() + " 00:00:00");
            }
            // selectedReason stays null until a reason is picked. org.json's put with a null value
            // removes the key, so the body then has no quitReason.
            json.put("quitReason", selectedReason);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }


    private void sendApplyRequest() {
        requestStartTime = SystemClock.elapsedRealtime();
        quitApplyPresenter.submitApply(filePath, buildApplyJson());
    }

    final void scheduleSetup() {
        final View decorView = getWindow().getDecorView();
        // Posting to the decor view runs QuitApplyRunnable on the UI thread after onCreate has
        // returned, not inside it.
        decorView.post(new QuitApplyRunnable(QuitApplyActivity.this));
    }


    @OnClick(R.id.quit_date_layout)
    public void showDatePickerDialog() {
        showDatePicker();
    }

    @OnClick(R.id.apply_quit_reason_layout)
    public void showQuitReason() {
        List<String> quitReasonList = new ArrayList<>();
        if (quitReasons == null || quitReasons.isEmpty()) {
            return;
        }
        for (PersonItem item : quitReasons) {
            // The picker lists each item's id string as its option text.
            quitReasonList.add(item.id);
        }
        showReasonPicker(quitReasonList);
    }

    @OnClick(R.id.apply_submit)
    public void submitApply() {
        // The date check runs before approver validation, so a missing date is reported first.
        if (TextUtils.isEmpty(quitDate.getText().toString())) {
            showLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.quit_date_hint));
            return;
        }
        if (!validateActors()) {
            return;
        }

        DialogManager.getInstance().showLoading(this, null);
        sendApplyRequest();
    }

    @Override
    public void showResult(boolean state, String httpCode) {
        final long during = SystemClock.elapsedRealtime() - requestStartTime;
        // Elapsed time is reported in tenths of a second with a floor of 1. For example, 1234 ms
        // gives 12, and 60 ms is raised to 100, which gives 1.
        String duration = String.valueOf((during < 100 ? 100 : during) / 100);
        HashMap<String, String> params = new HashMap<>();
        params.put("result", state ? "success" : "fail");
        params.put("http_code", httpCode);
        params.put("duration", duration);
        AnalyticsEvents.trackQuitApply(QuitApplyActivity.this, params);
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String message) {
        this.showLoading(state, message);
    }

    @Override
    public void onApplySubmitted() {
        finishWithResult();
    }

    @Override
    public void showGroups(List<List<ApproverGroup>> data) {
        // Closes any loading indicator before the approval-flow view is filled with the groups.
        dismissLoading();
        setProgressData(data);
    }

    @Override
    public void showSection(List<PersonItem> data) {
        this.quitReasons = data;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_quit;
    }

    @Override
    protected void initView() {
        QuitApplyComponent.builder().appComponent(getComponent()).activityModule(new ActivityModule(this))
                .quitModule(new QuitModule())
                .build().inject(this);
        quitApplyPresenter.setView(this);
    }

    @Override
    protected String getProgressName() {
        return BusinessType.BUSINESS_QUIT.getApprovalTitle(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources().getString(R.string.quit_apply)).apply();
        ButterKnife.bind(this);
        setToolbarClickListener(new QuitApplyClickListener2(QuitApplyActivity.this));
        scheduleSetup();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because quitApplyPresenter is only set once initView has injected it.
        if (quitApplyPresenter != null) {
            quitApplyPresenter.unsubscribe();
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadFailed() {
        showRetry();
    }
}
