/*
 * Shows a salary breakdown taken entirely from intent extras: a title for the toolbar, a
 * monthTotal string and a serialized SalaryDetails. onCreate binds the views, reads the extras and
 * then builds the list. The header view holding the formatted total is inflated first, because
 * both setTotalSalary and the adapter use it. The empty hint is shown whenever there is no adapter
 * or it reports zero items.
 */
package com.talletia.cloudservice.yige.view.activity;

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
import com.talletia.cloudservice.yige.modle.SalaryDetails;
import com.talletia.cloudservice.yige.modle.SalaryItem;
import com.talletia.cloudservice.yige.transform.MoneyFormatter;
import com.talletia.cloudservice.yige.view.adapter.SalaryDetailAdapter;

import java.util.List;

/**
 * 个人工资详情界面
 */

public class SalaryDetailsActivity extends BaseActivity{
    @Bind(R.id.salary_details)
    RecyclerView salaryRecyclerView;
    @Bind(R.id.no_salary)
    TextView noSalaryHint;
    private LinearLayoutManager layoutManager;
    LinearLayout headerView;
    private SalaryDetailAdapter salaryAdapter;
    /**
     * Read from the "details" extra; initRecyclerView dereferences it, so a launch without that
     * extra fails there.
     */
    SalaryDetails salaryDetails;
    TextView totalSalaryView;
    /**
     * Kept as the raw string from the "monthTotal" extra and formatted only when written to the
     * header.
     */
    private String monthTotal;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salary_details;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        monthTotal = getIntent().getStringExtra("monthTotal");
        salaryDetails = (SalaryDetails) getIntent().
                getSerializableExtra("details");
        ToolbarBuilder.of(this).setBackVisible(true).setTitle(title).
                apply();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Must run before showSalaryList, which writes to totalSalaryView and passes headerView to
        // the adapter.
        initHeaderView();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        salaryRecyclerView.setLayoutManager(layoutManager);
        showSalaryList(salaryDetails.getSalaryItems());
    }

    private void initHeaderView() {
        // Inflated with no parent, so layout params are set explicitly: full width and the height
        // from total_salary_layout_height.
        headerView = (LinearLayout) LayoutInflater.from(this).
                inflate(R.layout.recycler_header_salary_details, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getResources().
                getDimensionPixelOffset(R.dimen.total_salary_layout_height));
        headerView.setLayoutParams(layoutParams);
        totalSalaryView = (TextView) headerView.findViewById(R.id.total_salary);

    }

    /**
     * Formatting is done by MoneyFormatter; the view comes from the header, so initHeaderView must
     * have run.
     */
    public void setTotalSalary(String total) {
        totalSalaryView.setText(MoneyFormatter.format(total));
    }

    /**
     * The first call creates the adapter with the header attached; later calls only replace its
     * data. Both paths then refresh the total and the empty hint.
     */
    public void showSalaryList(List<SalaryItem> salaryItems) {
        setTotalSalary(monthTotal);
        if (salaryAdapter == null) {
            salaryAdapter = new SalaryDetailAdapter(this,
                    salaryItems, headerView);
            salaryRecyclerView.setAdapter(salaryAdapter);
        } else {
            salaryAdapter.setData(salaryItems);
        }
        updateEmptyHint();
    }

    /**
     * Called after each list update so the hint follows the adapter's current count.
     */
    public void updateEmptyHint() {
        if (salaryAdapter == null || salaryAdapter.getItemCount() == 0) {
            noSalaryHint.setVisibility(View.VISIBLE);
        } else {
            noSalaryHint.setVisibility(View.GONE);
        }
    }

    /**
     * Unbinds after the base teardown to drop the bound view references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
