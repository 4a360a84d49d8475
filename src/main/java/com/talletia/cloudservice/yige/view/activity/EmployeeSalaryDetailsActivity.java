/*
 * Shows one employee's salary breakdown for a given year and month. onCreate binds views, injects
 * the presenter and registers as its view, then reads the title, month total, user, year and month
 * from intent extras. It sets up the toolbar and header, requests the details and shows a loading
 * dialog. Results come back through showSalaries, which writes the formatted month total into the
 * header, fills the adapter and toggles the empty hint.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.activity.SalaryDetailsComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.RepositoryModule;
import com.talletia.cloudservice.yige.modle.SalaryItem;
import com.talletia.cloudservice.yige.presenter.SalaryDetailPresenter;
import com.talletia.cloudservice.yige.transform.MoneyFormatter;
import com.talletia.cloudservice.yige.view.adapter.SalaryDetailAdapter;
import com.talletia.cloudservice.yige.view.contract.ScheduleView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

public class EmployeeSalaryDetailsActivity extends BaseActivity implements ScheduleView {

    @Bind(R.id.salary_details)
    RecyclerView salaryRecyclerView;
    @Bind(R.id.no_salary)
    TextView noSalaryHint;
    @Inject
    SalaryDetailPresenter presenter;
    LinearLayout headerView;
    TextView totalSalaryView;
    /**
     * Raw month total taken from the "monthTotal" extra. It is only formatted and displayed once
     * salary items arrive.
     */
    private String monthTotal;

    private SalaryDetailAdapter adapter;

    private void requestSalaryDetails(String userId, String year, String month) {
        presenter.fetchSalaryDetails(userId, year, month);
    }

    private void setupRecycler() {
        setupHeader();
        salaryRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    private void setupHeader() {
        headerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.recycler_header_salary_details, null);
        // Unlike the list header, this header gets a fixed height from the
        // total_salary_layout_height dimension instead of wrapping its content.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.total_salary_layout_height));
        headerView.setLayoutParams(layoutParams);
        totalSalaryView = (TextView) headerView.findViewById(R.id.total_salary);
    }

    /**
     * Needs setupHeader to have run first, since totalSalaryView is only found there.
     */
    public void setTotalSalary(String salary) {
        totalSalaryView.setText(salary);
    }

    @Override
    public void showSalaries(List<SalaryItem> items) {
        // The total shown comes from the intent, not from summing items, and is rewritten on every
        // response.
        setTotalSalary(MoneyFormatter.format(monthTotal));
        // The first response creates the adapter around the header. Later ones replace its data
        // through setData.
        if (adapter == null) {
            adapter = new SalaryDetailAdapter(this, items, headerView);
            salaryRecyclerView.setAdapter(adapter);
        } else {
            adapter.setData(items);
        }
        updateEmptyHint();
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String msg) {
        showLoading(state, msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salary_details;
    }

    @Override
    protected void initView() {
        SalaryDetailsComponent.builder().appComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .getSalaryDetailsModule(new RepositoryModule())
                .build()
                .inject(this);
        presenter.setView(this);
    }

    @Override
    public void updateEmptyHint() {
        // A missing adapter means no response has arrived yet, and that counts as empty, so the
        // hint shows.
        if (adapter == null || adapter.getDataCount() == 0) {
            noSalaryHint.setVisibility(View.VISIBLE);
        } else {
            noSalaryHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Injection and setView happen before the request below, so the presenter exists when
        // fetchSalaryDetails is called.
        initView();
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        monthTotal = intent.getStringExtra("monthTotal");
        BaseActivity.ToolbarBuilder.of(this)
                .setBackVisible(true)
                .setTitle(title).apply();
        setupRecycler();
        requestSalaryDetails(intent.getStringExtra("userId"), intent.getStringExtra("year"), intent.getStringExtra("month"));
        DialogManager.getInstance().showLoading(this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null check guards the case where injection never completed.
        if (presenter != null) {
            presenter.cancel();
        }
        ButterKnife.unbind(this);
    }
}
