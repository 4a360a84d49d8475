/*
 * Shows one employee's salary records in a pull-to-refresh list that can page further. onCreate
 * binds views, injects the presenter and attaches itself, and reads userId, userName and userCode
 * from the launching intent. It then builds a list header holding a search box and a cancel
 * control, and requests the first page with "0" while a loading dialog shows. The presenter passes
 * each batch to showSalaries, which replaces or appends it, recomputes maxId from the last record,
 * and toggles the empty label.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.activity.SalaryResultComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ContractBindingModule;
import com.talletia.cloudservice.yige.modle.WorkRecord;
import com.talletia.cloudservice.yige.presenter.SalaryListPresenter;
import com.talletia.cloudservice.yige.view.adapter.SalaryListAdapter2;
import com.talletia.cloudservice.yige.view.adapter.refresh.RefreshHeaderView;
import com.talletia.cloudservice.yige.view.contract.AddressView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;
import com.zw.yzk.refresh.library.PullToRefreshLayout;
import com.zw.yzk.refresh.library.RefreshState;

import java.util.List;

import javax.inject.Inject;

public class ConsultEmployeeSalaryResultActivity extends BaseActivity implements AddressView {

	@Inject
	SalaryListPresenter presenter;

	@Bind(R.id.list)
	RecyclerView employeeSalaryList;

	@Bind(R.id.no_data)
	TextView noRecord;

	@Bind(R.id.refresh_view)
	PullToRefreshLayout refreshLayout;

	private SalaryListAdapter2 adapter;

	String userId;
	private String userName;
	private String userCode;

	/**
	 * Paging cursor, starting at the same "0" used for the first load; showSalaries rewrites it
	 * after every batch.
	 */
	String maxId = "0";

	void loadSalaryList(String userId, String maxId) {
		presenter.loadSalaryList(userId, maxId);
	}

	private void setupViews() {
		initHeaderAndList();
	}

	private void initHeaderAndList() {
		// Inflated with a null parent, so the header gets no layout params of its own; the next
		// line sets them by hand to full width and wrapped height.
		LinearLayout headerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout
				.recycler_header_contact, null);
		headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
				.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		View cancel = headerView.findViewById(R.id.cancel);
		cancel.setVisibility(View.VISIBLE);
		// The cancel control in the header is handled by a listener that holds this activity.
		cancel.setOnClickListener(new ConsultEmployeeSalaryResultFinishClickListener(this));
		EditText searchBox = (EditText) headerView.findViewById(R.id.search_edit);
		searchBox.setHint(getResources().getString(R.string.employee_salary_search_hint));
		// The header search box reacts to touches through a listener that holds this activity; no
		// text watcher is added here.
		searchBox.setOnTouchListener(new ConsultEmployeeSalaryResultTouchListener(this));

		employeeSalaryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager
				.VERTICAL, false));

		// The adapter starts with null items, so getItemCount decides the empty state until the
		// first batch arrives.
		adapter = new SalaryListAdapter2(null);
		employeeSalaryList.setAdapter(adapter);
		// Attaches the header, a custom refresh header and the refresh listener to refreshLayout,
		// with load-more on, so isLoadingMore can be true in showSalaries.
		new com.zw.yzk.refresh.library.RefreshHelper.Builder(refreshLayout)
				.setLoadMoreEnabled(true)
				.addHeaderView(headerView)
				.setHeaderView(new RefreshHeaderView())
				.setOnRefreshListener(new ConsultEmployeeSalaryResultRefreshListener(this))
				.build();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_consult_employee_salary_result_salary_list;
	}

	@Override
	protected void initView() {
		SalaryResultComponent.builder()
				.appComponent(getComponent())
				.activityModule(new ActivityModule(this))
				.contractBindingModule(new ContractBindingModule())
				.build().inject(this);
		presenter.attachView(this);
	}

	@Override
	public void showSalaries(List<WorkRecord> data) {
		// When isLoadingMore() is true, the batch is appended and an empty or null batch reports LOAD_ALL.
		// Otherwise the batch replaces the whole list.
		if (refreshLayout.isLoadingMore()) {
			adapter.addItems(data);
			refreshLayout.loadMoreFinish(data == null || data.isEmpty() ? RefreshState.LOAD_ALL : RefreshState
					.LOADING_SUCCEED);
		} else {
			adapter.setItems(data);
			refreshLayout.refreshFinish(RefreshState.REFRESH_SUCCEED);
		}

		// maxId comes from the adapter's full list after merging, not only from this batch.
		List<WorkRecord> all = adapter.getItems();
		if (all == null || all.isEmpty()) {
			maxId = "0";
		} else {
			// The next cursor is the last record's page index minus one; for example, a last
			// record with page index 41 gives maxId "40". An empty or null list resets it to "0".
			maxId = String.valueOf(all.get(all.size() - 1).getPageIndex() - 1);
		}
		updateEmptyView();
	}

	@Override
	public void handleLoading(LoadingDialog.LoadingState loadingState, String tips) {
		showLoading(loadingState, tips);
	}

	public void updateEmptyView() {
		// The null check covers calls made before initHeaderAndList created the adapter.
		if (adapter == null || adapter.getItemCount() == 0) {
			noRecord.setVisibility(View.VISIBLE);
		} else {
			noRecord.setVisibility(View.GONE);
		}
	}

	@Override
	public void stopRefresh() {
		// Stops the spinner without touching list data, then rechecks whether the empty label
		// should show.
		refreshLayout.setRefreshing(false);
		updateEmptyView();
	}

	@Override
	public String getUserName() {
		// Returns the intent extra read in onCreate, or null if the intent lacked it.
		return userName;
	}

	@Override
	public String getUserCode() {
		return userCode;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		initView();
		// getStringExtra returns null for a missing extra, and userId is passed unchanged to the
		// first load.
		userId = getIntent().getStringExtra("userId");
		userName = getIntent().getStringExtra("userName");
		userCode = getIntent().getStringExtra("userCode");
		setupViews();
		// The first request always starts from "0".
		loadSalaryList(userId, "0");

		// The loading dialog appears right after the first request is issued.
		DialogManager.getInstance().showLoading(this, null);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Presenter work is cancelled before the views are unbound.
		if (presenter != null) {
			presenter.cancel();
		}
		ButterKnife.unbind(this);
	}
}
