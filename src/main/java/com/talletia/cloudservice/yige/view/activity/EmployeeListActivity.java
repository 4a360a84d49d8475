/*
 * Shows a searchable employee list. onCreate binds views and gives the list a vertical layout
 * manager, then initData injects the presenter, registers this activity as its view, inflates a
 * search header and builds the adapter with no data. Text typed in the header's search field
 * reaches search, which asks the presenter for a filtered list. The presenter answers through
 * showItems, showNoResult and handleLoading. onDestroy cancels the presenter's work before
 * releasing the bound views.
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
import com.talletia.cloudservice.yige.di.activity.EmployeeListComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.GetEmployeeListModule;
import com.talletia.cloudservice.yige.modle.ApprovalDetail;
import com.talletia.cloudservice.yige.presenter.EmployeeListPresenter;
import com.talletia.cloudservice.yige.view.adapter.EmployeeHeaderAdapter;
import com.talletia.cloudservice.yige.view.contract.ItemsRefreshView;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

public class EmployeeListActivity extends BaseActivity implements ItemsRefreshView {
    @Bind(R.id.employee_list)
    RecyclerView employeeRecyclerView;
    @Bind(R.id.no_search_result)
    TextView noSearchResult;
    @Inject
    EmployeeListPresenter presenter;

    /**
     * Header row built in setupHeader and handed to the adapter, so it must exist before showItems
     * first creates the adapter.
     */
    private LinearLayout headerView;
    EditText searchEdit;
    private EmployeeHeaderAdapter adapter;

    // Called by the search text watcher whenever the query changes.
    void search(String s) {
        presenter.fetchEmployeeList(s);
    }

    /**
     * Order matters. initView injects the presenter, so setView must come after it. setupHeader
     * must run before showItems(null), because that first call builds the adapter around
     * headerView.
     */
    private void initData() {
        initView();
        presenter.setView(this);

        setupHeader();
        showItems(null);
        scheduleInitialScroll();

    }

    /**
     * Posts EmployeeListFocusRunnable on the decor view with a 200 ms delay. It runs on the UI
     * thread at least that long after onCreate has returned.
     */
    private void scheduleInitialScroll() {
        getWindow().getDecorView().postDelayed(new EmployeeListFocusRunnable(this), 200);
    }

    private void setupHeader() {
        // Inflating with a null parent drops the layout root's own layout params, so full-width,
        // wrap-height params are set by hand on the next lines.
        headerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.recycler_header_contact, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(layoutParams);

        TextView cancelTv = (TextView) headerView.findViewById(R.id.cancel);
        cancelTv.setVisibility(View.VISIBLE);
        // Clicks on the now visible cancel label go to EmployeeListCloseListener, which gets this
        // activity.
        cancelTv.setOnClickListener(new EmployeeListCloseListener(this));
        searchEdit = (EditText) headerView.findViewById(R.id.search_edit);
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public void showItems(List<ApprovalDetail> employees) {
        // The first call, from initData with null, creates the adapter and attaches it. Later
        // presenter results only swap the data, so the same header and adapter instance are kept.
        if (adapter == null) {
            adapter = new EmployeeHeaderAdapter(this, employees, headerView);
            employeeRecyclerView.setAdapter(adapter);
        } else {
            adapter.replaceEmployees(employees);
        }
    }

    @Override
    public void showNoResult(boolean show) {
        noSearchResult.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String msg) {
        showLoading(state, msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employee_list;
    }

    @Override
    protected void initView() {
        EmployeeListComponent.builder().appComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .getEmployeeListModule(new GetEmployeeListModule())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Set before initData so the RecyclerView already has a layout manager when the adapter is
        // attached.
        employeeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is only injected once initData has run, so it can still be null here.
        if (presenter != null) {
            presenter.cancel();
        }
        ButterKnife.unbind(this);
    }

}
