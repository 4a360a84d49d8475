/*
 * Lets the user search employees by name and shows the matches in a vertical list. onCreate binds
 * views, injects the presenter, registers itself as the presenter's view, then sets up the divider
 * list and the search box, whose text changes go to a watcher built with this activity. The
 * presenter's results come back through showItems, showNoResult and handleLoading. The adapter is
 * made on the first result and reused afterwards. Stopping the screen clears the query, and
 * destroying it cancels presenter work before unbinding views.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.activity.EmployeeListComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.GetEmployeeListModule;
import com.talletia.cloudservice.yige.modle.ApprovalDetail;
import com.talletia.cloudservice.yige.presenter.EmployeeListPresenter;
import com.talletia.cloudservice.yige.view.adapter.DividerItemDecoration;
import com.talletia.cloudservice.yige.view.adapter.EmployeeListAdapter;
import com.talletia.cloudservice.yige.view.contract.ItemsRefreshView;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

public class ConsultEmployeeSalaryActivity extends BaseActivity implements ItemsRefreshView {

	@Bind(R.id.employee_list)
	RecyclerView employeeList;

	@Bind(R.id.search_edit)
	EditText searchBox;

	@Bind(R.id.clear_input)
	ImageView clearInput;

	@Bind(R.id.cancel)
	TextView cancel;

	@Bind(R.id.no_search_result)
	TextView noSearchResult;

	@Inject
	EmployeeListPresenter presenter;

	private EmployeeListAdapter adapter;

	@OnClick(R.id.cancel)
	public void cancelSearch() {
		// Cancel closes the whole screen instead of only clearing the query.
		finish();
	}

	@OnClick(R.id.clear_input)
	public void clearInput() {
		// Setting empty text also notifies the text watcher added in initSearchBox, so clearing
		// counts as a query change.
		searchBox.setText("");
	}

	void search(String name) {
		// Relies on initView having injected presenter and called setView; before that presenter
		// is null.
		presenter.fetchEmployeeList(name);
	}

	private void initViews() {
		employeeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager
				.VERTICAL, false));
		// Draws a 1-unit light gray divider between rows.
		employeeList.addItemDecoration(new DividerItemDecoration.DividerBuilder(this)
				.setSize(1)
				.setColor(getResources().getColor(R.color.cl_gray_light)).build());
		initSearchBox();
	}

	private void initSearchBox() {
		cancel.setVisibility(View.VISIBLE);
		searchBox.setHint(getResources().getString(R.string.employee_salary_search_hint));
		// The watcher is given this activity so it can act on the typed text for this screen.
		searchBox.addTextChangedListener(new ConsultEmployeeSalarySearchWatcher(this));
	}

	@Override
	public void showItems(List<ApprovalDetail> items) {
		// The first batch creates the adapter and attaches it; later batches only swap items into
		// the same adapter, so the RecyclerView keeps one adapter for its lifetime.
		if (adapter == null) {
			adapter = new EmployeeListAdapter(items);
			employeeList.setAdapter(adapter);
		} else {
			adapter.setItems(items);
		}
	}

	@Override
	public void showNoResult(boolean show) {
		// GONE rather than INVISIBLE, so the hidden label takes no layout space.
		noSearchResult.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_consult_employee_salary;
	}

	@Override
	protected void initView() {
		EmployeeListComponent.builder()
				.appComponent(getComponent())
				.activityModule(new ActivityModule(this))
				.getEmployeeListModule(new GetEmployeeListModule())
				.build().inject(this);
		// setView must follow injection, since presenter is null until inject runs.
		presenter.setView(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding must come first because initViews uses the bound fields; initView must run
		// before any search because it supplies presenter.
		ButterKnife.bind(this);
		initView();
		initViews();
	}

	@Override
	public void handleLoading(LoadingDialog.LoadingState loadingState, String tips) {
		showLoading(loadingState, tips);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check covers a destroy that happens before injection ran.
		if (presenter != null) {
			presenter.cancel();
		}
		ButterKnife.unbind(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Clearing here means a user coming back sees an empty query; the text change also reaches
		// the watcher.
		searchBox.setText("");
	}
}
