/*
 * Pages an employee's salary records with pull-to-refresh and load-more. onCreate reads the title
 * and id extras, falling back to a string resource when the title is empty. It then injects the
 * presenter, sets up the list with an empty adapter and refresh helper, requests page 0 and shows
 * a loading dialog. The presenter replies through showList, which appends during load-more and
 * replaces otherwise, or through showEmpty. Both end by toggling the no-data label.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.activity.SalaryListComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.UseCaseBindingModule;
import com.talletia.cloudservice.yige.modle.ScheduleInfo;
import com.talletia.cloudservice.yige.presenter.ConsultSalaryListPresenter;
import com.talletia.cloudservice.yige.view.adapter.SalaryAdapter;
import com.talletia.cloudservice.yige.view.adapter.refresh.RefreshHeaderView;
import com.talletia.cloudservice.yige.view.contract.ListEmptyView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;
import com.zw.yzk.refresh.library.PullToRefreshLayout;
import com.zw.yzk.refresh.library.RefreshState;

import java.util.List;

import javax.inject.Inject;

public class EmployeeSalaryListActivity extends BaseActivity implements ListEmptyView {
    @Bind(R.id.no_data)
    TextView noRecord;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.list)
    RecyclerView employeeSalaryList;
    @Inject
    ConsultSalaryListPresenter presenter;

    SalaryAdapter adapter;

    /**
     * Taken from the "id" extra and reused for every page request.
     */
    String employeeId;

    // Also called by the refresh listener when the next page is requested.
    void loadSalaries(String userId, int pageNo) {
        presenter.fetchConsultSalaryList(userId, pageNo);
    }

    private void setupList() {
        employeeSalaryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with a null list, so nothing shows until the first showList. The adapter is never
        // null after this point.
        adapter = new SalaryAdapter(null);
        employeeSalaryList.setAdapter(adapter);

        // Enables load-more and routes refresh and load-more events to
        // EmployeeSalaryListRefreshListener. build() is called only for its effect on
        // refreshLayout, and its result is not kept.
        com.zw.yzk.refresh.library.RefreshHelper.Builder builder = new com.zw.yzk.refresh.library.RefreshHelper.Builder(refreshLayout)
                .setLoadMoreEnabled(true).setHeaderView(new RefreshHeaderView())
                .setOnRefreshListener(new EmployeeSalaryListRefreshListener(this));
        builder.build();

    }

    @Override
    public void showList(List<ScheduleInfo> schedules) {
        // Picks append or replace by the layout's load-more state. For example, when pulling up
        // returns an empty or null page, the load finishes with LOAD_ALL to signal no more pages.
        // Otherwise it finishes with LOADING_SUCCEED. Any other response, including the first
        // load, replaces the content and reports REFRESH_SUCCEED.
        if (refreshLayout.isLoadingMore()) {
            adapter.appendSalaries(schedules);
            refreshLayout.loadMoreFinish(schedules == null || schedules.isEmpty() ? RefreshState.LOAD_ALL : RefreshState.LOADING_SUCCEED);
        } else {
            adapter.replaceSalaries(schedules);
            refreshLayout.refreshFinish(RefreshState.REFRESH_SUCCEED);
        }
        updateEmptyView();
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String msg) {
        showLoading(state, msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employee_salary_list;
    }

    @Override
    protected void initView() {
        SalaryListComponent.builder()
                .appComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .getEmployeeSalaryListModule(new UseCaseBindingModule())
                .build()
                .inject(this);
        presenter.setView(this);

    }

    public void updateEmptyView() {
        // Shows the no-data label when no adapter exists or it reports zero items.
        if (adapter != null && adapter.getItemCount() != 0) {
            noRecord.setVisibility(View.GONE);
        } else {
            noRecord.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmpty() {
        // Only stops the refresh indicator. It does not call loadMoreFinish, so an in-progress
        // load-more is not ended here.
        refreshLayout.setRefreshing(false);
        updateEmptyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        employeeId = getIntent().getStringExtra("id");
        BaseActivity.ToolbarBuilder.of(this)
                .setBackVisible(true)
                .setTitle(TextUtils.isEmpty(title) ? getResources().getString(R.string.employee_salary_list) : title).apply();
        // Must run before setupList and loadSalaries, since both depend on the injected presenter
        // being set up.
        initView();
        setupList();

        loadSalaries(employeeId, 0);
        DialogManager.getInstance().showLoading(this, null);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter can be null if onCreate stopped before injection.
        if (presenter != null) {
            presenter.cancel();
        }
        ButterKnife.unbind(this);
    }
}
