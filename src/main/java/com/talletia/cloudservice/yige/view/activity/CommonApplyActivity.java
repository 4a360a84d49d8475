/*
 * Screen for a general request with a title, content text and a chain of approvers. onCreate binds
 * views, adds text watchers and posts CommonApplyRefreshTask. The presenter later hands approver
 * groups to showGroups, which keeps them in approvers. Each select-actor click reveals one more
 * group in the actor list. submitApply requires a title, content and at least one shown actor
 * before sending the JSON body and filePath. showResult then reports the outcome and elapsed time
 * to analytics.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.base.BaseApplyActivity;
import com.talletia.cloudservice.yige.data.apply.BusinessType;
import com.talletia.cloudservice.yige.injector.component.DaggerCommonApplyComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.CommonApplyModule;
import com.talletia.cloudservice.yige.modle.ApproverGroup;
import com.talletia.cloudservice.yige.presenter.CommonApplyPresenter;
import com.talletia.cloudservice.yige.transform.AnalyticsEvents;
import com.talletia.cloudservice.yige.view.adapter.ApplyActorAdapter;
import com.talletia.cloudservice.yige.view.contract.TaskView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonApplyActivity extends BaseApplyActivity implements TaskView {

    @Inject
    CommonApplyPresenter presenter;

    @Bind(R.id.apply_title)
    EditText title;

    @Bind(R.id.apply_content)
    EditText content;

    @Bind(R.id.apply_btn)
    Button applyBtn;

    @Bind(R.id.select_actor_hint)
    TextView selectorActorHint;

    /**
     * The full set of approver groups from the presenter; selectActor shows a growing prefix of
     * it.
     */
    private List<List<ApproverGroup>> approvers;
    /**
     * Set in sendApplyRequest and read in showResult, both in elapsedRealtime milliseconds.
     */
    private long requestStartTime;

    @Override
    protected String getProgressName() {
        return BusinessType.BUSINESS_COMMON.getApprovalTitle(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        BaseActivity.ToolbarBuilder.of(this)
                .setBackVisible(true)
                .setTitle(getResources().getString(R.string.common))
                .apply();
        // Needs the bound title and content fields, so it must come after ButterKnife.bind.
        addTextWatchers();
        setToolbarClickListener(new CommonApplyActionClickListener(this));
        scheduleSetup();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is there only after injection in initView, hence the null check.
        if (presenter != null) {
            presenter.release();
        }
        ButterKnife.unbind(this);
    }

    private void addTextWatchers() {
        title.addTextChangedListener(new CommonApplyTitleWatcher(this));
        content.addTextChangedListener(new CommonApplyContentWatcher(this));
    }

    @Override
    public void onLoadFailed() {
        showRetry();
    }

    /**
     * Trims editText to at most length characters. For example, with a limit of 50 and 53
     * characters with the cursor at the end: the warning shows 50 in place of the * in the hint,
     * the text is cut to its first 50 characters, and the cursor moves to 50.
     */
    void limitLength(EditText editText, int length) {
        Editable editable = editText.getText();
        int len = editable.length();

        if (len > length) {
            String hint = getResources().getString(R.string.input_count_limit).replace("*", String.valueOf(length));
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, hint);
            // Read before setText, since setting new text changes the selection.
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            //截取新字符串
            String newStr = str.substring(0, length);
            // setText fires the text watchers again. The text is now exactly at the limit, so a
            // repeated call to this method leaves it unchanged.
            editText.setText(newStr);
            editable = editText.getText();

            //新字符串的长度
            int newLen = editable.length();
            //旧光标位置超过字符串长度
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            //设置新光标所在的位置
            Selection.setSelection(editable, selEndIndex);

        }
    }

    @OnClick(R.id.select_actor)
    public void selectActor() {
        // each click opens one more approval step
        if (approvers != null && approvers.size() > 0) {
            // Example with three groups: an empty list shows group 1, then groups 1–2, then groups
            // 1–3. Once all three are shown, further clicks change nothing.
            if (actorAdapter == null || actorAdapter.getItemCount() == 0) {
                showActorList(approvers.subList(0, 1));
            } else if (actorAdapter.getItemCount() < approvers.size()) {
                showActorList(approvers.subList(0, actorAdapter.getItemCount() + 1));
            }
        }
        // The hint is visible only while at least one approval step is listed.
        selectorActorHint.setVisibility(actorAdapter == null || actorAdapter.getItemCount() <= 0 ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.apply_btn)
    public void submitApply() {
        if (TextUtils.isEmpty(title.getText().toString())) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.tile_is_empty));
        } else if (TextUtils.isEmpty(content.getText().toString())) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.content_is_empty));
        } else if (actorAdapter == null || actorAdapter.getItemCount() == 0) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_select_actor));
        } else {
            DialogManager.getInstance().showLoading(this, null);
            sendApplyRequest();
        }
    }

    protected void showActorList(List<List<ApproverGroup>> listData) {
        // The adapter is created on the first call and afterwards only gets new groups. Its actor
        // listener and RecyclerView attachment are therefore set once.
        if (actorAdapter == null) {
            actorAdapter = new ApplyActorAdapter(listData, true);
            actorAdapter.setActorListener(this);
            actorsRecyclerView.setAdapter(actorAdapter);
        } else {
            actorAdapter.setGroups(listData, true);
        }
        // Unlike the actor listener, the change listener is set again on every call.
        actorAdapter.setChangeListener(new CommonApplyActorChangeListener(this));
    }

    private String buildApplyJson() {
        List<BaseApplyActivity.ActorInfo> actorList = getActorList();
        JSONArray ja = new JSONArray();
        for (BaseApplyActivity.ActorInfo actorInfo : actorList) {
            JSONObject json = new JSONObject();
            try {
                json.put("approvalUserId", actorInfo.actorUid);
                json.put("flowStepNo", String.valueOf(actorInfo.order));
                ja.put(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JSONObject jo = new JSONObject();
        try {
            // The title goes under the key name and the body text under content.
            jo.put("content", content.getText().toString());
            jo.put("name", title.getText().toString());
            jo.put("approvalUserArr", ja);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo.toString();
    }

    private void sendApplyRequest() {
        // Start of the duration reported in showResult. elapsedRealtime does not jump when the
        // wall clock is changed.
        requestStartTime = SystemClock.elapsedRealtime();
        presenter.submitCommonApply(filePath, buildApplyJson());
    }

    final void scheduleSetup() {
        // Defers CommonApplyRefreshTask through the decor view's queue, so it runs on the main
        // thread after onCreate returns.
        getWindow().getDecorView().post(new CommonApplyRefreshTask(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_common;
    }

    @Override
    protected void initView() {
        DaggerCommonApplyComponent
                .builder()
                .applicationComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .commonApplyModule(new CommonApplyModule())
                .build()
                .inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onApplySubmitted() {
        finishWithResult();
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String msg) {
        showLoading(state, msg);
    }

    @Override
    public void showGroups(List<List<ApproverGroup>> listData) {
        // Closes the loading dialog before the groups are stored.
        dismissLoading();
        setProgressData(listData);
    }

    @Override
    public void setProgressData(List<List<ApproverGroup>> listData) {
        // Keeps its own list instead of passing the groups to the base class. clear then addAll
        // replaces any earlier groups, and later changes to the caller's list do not alter it.
        if (approvers == null) {
            approvers = new ArrayList<>();
        }
        approvers.clear();
        approvers.addAll(listData);
    }

    @Override
    public void showResult(boolean success, String httpCode) {
        long time = SystemClock.elapsedRealtime() - requestStartTime;
        // duration is reported in tenths of a second, at least one
        if (time < 100L) {
            time = 100L;
        }
        // Integer division truncates: 250 ms gives "2", 1999 ms gives "19", and 40 ms is first
        // raised to 100 and gives "1".
        String timeStr = String.valueOf(time / 100L);
        HashMap<String, String> params = new HashMap<>();
        params.put("result", success ? "success" : "fail");
        // httpCode is passed through exactly as the presenter supplied it.
        params.put("http_code", httpCode);
        params.put("duration", timeStr);
        AnalyticsEvents.trackCommonApply(this, params);
    }
}
