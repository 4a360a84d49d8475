/*
 * Collects a contract application, validates it and submits it through the injected presenter.
 * onCreate sets up the toolbar, binds views, adds a toolbar click listener and posts setup to the
 * decor view, so setup runs after onCreate returns. Each date row opens a picker seeded from its
 * Calendar, using a listener object that holds this activity, and clearInvalidDate discards
 * whichever end makes the range negative. submitApply checks approvers, then fields, then shows a
 * loading dialog, notes the start time and sends filePath with the built JSON. showResult reports
 * the outcome and elapsed time to analytics, while the presenter supplies contract type, year
 * options and approver groups through the view callbacks.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.talletia.cloudservice.yige.di.activity.ContractComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ContractModule;
import com.talletia.cloudservice.yige.modle.ApproverGroup;
import com.talletia.cloudservice.yige.presenter.ContractPresenter;
import com.talletia.cloudservice.yige.transform.AnalyticsEvents;
import com.talletia.cloudservice.yige.transform.DateUtils;
import com.talletia.cloudservice.yige.transform.PickerHelper;
import com.talletia.cloudservice.yige.view.contract.ArticleView;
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

public class ContractApplyActivity extends BaseApplyActivity implements ArticleView {

	@Inject
	ContractPresenter presenter;

	@Bind(R.id.contract_subject)
	TextView contractSubject;

	@Bind(R.id.start_date)
	TextView startDate;

	@Bind(R.id.apply_year)
	TextView applyYear;

	@Bind(R.id.end_date)
	TextView endDate;

	@Bind(R.id.contract_level)
	EditText contractLevel;

	@Bind(R.id.sign_date)
	TextView signDate;

	@Bind(R.id.signing_times)
	EditText signingTimes;

	@Bind(R.id.necessary)
	ImageView necessary;

	/**
	 * Set by the presenter through setContractType and sent as the "type" key.
	 */
	private String contractType;//合同类型
	/**
	 * Options for the year-limit picker, set through setYearList; each item's id becomes the text
	 * shown.
	 */
	List<PersonItem> yearList;
	/**
	 * Null until a date is picked, and reset to null when clearInvalidDate discards one end.
	 */
	Calendar startCalendar, endCalendar;//起止时间
	Calendar signCalendar;
	/**
	 * Sent as the "yearPeriod" key; checkInput makes the end date optional for one particular
	 * period code.
	 */
	String yearPeriod;//期限范围

	/**
	 * 选择签订日期
	 */
	@OnClick(R.id.sign_date_layout)
	public void selectSignDate() {
		// pickerView is not declared in this class; each tap replaces it with a fresh picker
		// opened on the current signing date.
		pickerView = PickerHelper.createDatePickerWithDate(this, TimePickerView.Type
						.YEAR_MONTH_DAY,
				DateUtils.toDate(signCalendar), new ContractApplySignDateSelectListener(this));
		pickerView.show();
	}

	/**
	 * 选择结束日期
	 */
	@OnClick(R.id.end_date_layout)
	public void selectEndDate() {
		pickerView = PickerHelper.createDatePickerWithDate(this, TimePickerView.Type
						.YEAR_MONTH_DAY,
				DateUtils.toDate(endCalendar), new ContractApplyEndDateSelectListener(this));
		pickerView.show();
	}

	/**
	 * 选择开始时间
	 */
	@OnClick(R.id.start_date_layout)
	public void selectStartDate() {
		pickerView = PickerHelper.createDatePickerWithDate(this, TimePickerView.Type
						.YEAR_MONTH_DAY,
				DateUtils.toDate(startCalendar), new ContractApplyStartDateSelectListener(this));
		pickerView.show();
	}

	/**
	 * 清除不合法的日期选择
	 *
	 * @param isStart 是否为开始时间
	 */
	void clearInvalidDate(boolean isStart) {
		// The check runs only when both ends exist. A start later than the end gives a negative
		// difference, so a warning shows and the end just picked is cleared (the start if isStart
		// is true).
		if (startCalendar != null && endCalendar != null) {
			long timeMillis = endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis();
			if (timeMillis < 0) {
				handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources()
						.getString(R.string.illegal_leave_duration));
				if (isStart) {
					startDate.setText("");
					startCalendar = null;
				} else {
					endDate.setText("");
					endCalendar = null;
				}
			}
		}
	}

	@OnClick(R.id.apply_year_layout)
	public void selectYear() {
		List<String> yearTextList = new ArrayList<>();
		// Null or empty options open nothing, since there is nothing to choose.
		if (yearList != null && !yearList.isEmpty()) {
			for (PersonItem item : yearList) {
				yearTextList.add(item.id);
			}
			showYearPicker(yearTextList);
		}
	}

	private void showYearPicker(List<String> yearList) {
		pickerView = PickerHelper.showOptionsPicker(this,
				yearList, 1,
				new ContractApplyYearSelectListener(this, yearList));
		pickerView.show();
	}

	private boolean checkInput() {
		// Checks run top to bottom and stop at the first gap, so one warning shows at a time.
		// Signing date, level and signing count are never required.
		if (TextUtils.isEmpty(contractSubject.getText().toString())) {
			showLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources()
					.getString(R.string.contract_apply_subject_hint));
			return false;
		}
		if (TextUtils.isEmpty(applyYear.getText().toString())) {
			showLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources()
					.getString(R.string.please_select_year_limit));
			return false;
		}

		if (TextUtils.isEmpty(startDate.getText().toString())) {
			showLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R
					.string.please_select_start_date));
			return false;
		}

		if (!"Z000706".equals(yearPeriod)) {//期限不是 Z000706 时结束日期必填
			if (TextUtils.isEmpty(endDate.getText().toString())) {
				showLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString
						(R.string.please_select_end_date));
				return false;
			}
		}

		return true;
	}

	/**
	 * 提交申请
	 */
	@OnClick(R.id.apply_submit)
	public void submitApply() {
		// Approver validation runs before any field check; if it fails, no field warning appears.
		if (!validateActors()) {
			return;
		}

		if (checkInput()) {
			// The loading dialog appears only after every check has passed.
			DialogManager.getInstance().showLoading(this, null);
			sendApplyRequest();
		}
	}

	private String buildApplyJson() {
		// Each approver becomes an object with approvalUserId and flowStepNo, the step sent as a
		// string (order 2 gives "2"). If a put throws, that approver is left out of the array.
		JSONArray approvalUserArr = new JSONArray();
		for (ActorInfo item : getActorList()) {
			JSONObject obj = new JSONObject();
			try {
				obj.put("approvalUserId", item.actorUid);
				obj.put("flowStepNo", String.valueOf(item.order));
				approvalUserArr.put(obj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		JSONObject param = new JSONObject();
		try {
			// Dates are included only when filled, with " 00:00:00" appended to the shown text.
			if (!TextUtils.isEmpty(startDate.getText().toString())) {
				param.put("beginDate", startDate.getText().toString() + " 00:00:00");
			}

			if (!TextUtils.isEmpty(endDate.getText().toString())) {
				param.put("endDate", endDate.getText().toString() + " 00:00:00");
			}

			if (!TextUtils.isEmpty(signDate.getText().toString())) {
				param.put("signDate", signDate.getText().toString() + " 00:00:00");
			}
			// The remaining keys are written even when their text is empty. If a put throws, later
			// keys are skipped and param is sent with what it already holds.
			param.put("secrecyGrade", contractLevel.getText().toString());
			param.put("yearPeriod", yearPeriod);
			param.put("contractName", contractSubject.getText().toString());
			param.put("signTimes", signingTimes.getText().toString());
			param.put("remark", getRemark());
			param.put("approvalUserArr", approvalUserArr);
			param.put("type", contractType);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return param.toString();
	}

	private long applyStartTime;

	private void sendApplyRequest() {
		// elapsedRealtime does not move with wall-clock changes, so showResult's duration is not
		// skewed by them.
		applyStartTime = SystemClock.elapsedRealtime();
		presenter.submitContract(filePath, buildApplyJson());
	}

	final void scheduleSetup() {
		// Posting to the decor view defers the refresh task until the main thread's queue reaches
		// it, after onCreate has finished.
		getWindow().getDecorView().post(new ContractApplyRefreshTask(this));
	}

	@Override
	public void showResult(boolean success, String code) {
		// The elapsed time is raised to at least 100 ms, then integer-divided by 100: 2350 ms
		// gives "23" and 40 ms gives "1".
		long elapsed = SystemClock.elapsedRealtime() - applyStartTime;
		// 返回的是100ms为单位的时间段
		String duration = String.valueOf((elapsed < 100 ? 100L : elapsed) / 100);
		HashMap<String, String> map = new HashMap<>();
		map.put("result", success ? "success" : "fail");
		// The code string is passed through unchanged.
		map.put("http_code", code);
		map.put("duration", duration);
		AnalyticsEvents.trackContractApply(this, map);
	}

	@Override
	public void handleLoading(LoadingDialog.LoadingState loadingState, String tips) {
		showLoading(loadingState, tips);
	}

	@Override
	public void setContractType(String contractType) {
		this.contractType = contractType;
	}

	@Override
	public void showGroups(List<List<ApproverGroup>> groups) {
		// Arriving groups end the loading dialog before the approver progress is filled in.
		dismissLoading();
		setProgressData(groups);
	}

	@Override
	public void setYearList(List<PersonItem> getYearList) {
		yearList = getYearList;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_apply_contract;
	}

	@Override
	protected void initView() {
		ContractComponent.builder()
				.appComponent(getComponent())
				.activityModule(new ActivityModule(this))
				.contractModule(new ContractModule())
				.build().inject(this);
		presenter.attachView(this);
	}

	@Override
	protected String getProgressName() {
		// The approval flow title comes from the contract business type.
		return BusinessType.BUSINESS_CONTRACT.getApprovalTitle(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseActivity.ToolbarBuilder.of(this)
				.setBackVisible(true)
				.setTitle(getResources().getString(R.string.contract_apply_title)).apply();
		ButterKnife.bind(this);
		setToolbarClickListener(new ContractApplyActionClickListener(this));
		scheduleSetup();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (presenter != null) {
			// This presenter is released, not cancelled, before the views are unbound.
			presenter.release();
		}
		ButterKnife.unbind(this);
	}

	@Override
	public void onApplySubmitted() {
		// A successful submission closes the form and returns a result to the caller.
		finishWithResult();
	}

	@Override
	public void onLoadFailed() {
		// A load failure shows a retry option instead of closing the screen.
		showRetry();
	}
}
